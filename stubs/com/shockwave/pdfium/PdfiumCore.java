// Stand-in for pdfium-android's PdfiumCore (its native library can't load here): hands on to PDFBox for the page count, page sizes and title, and renders the pages.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.util.Size;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.io.RandomAccessReadBuffer;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.rendering.PDFRenderer;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PdfiumCore {
    private final int dpi;

    public PdfiumCore(Context context) {
        dpi = context.getResources().getDisplayMetrics().densityDpi;
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        PdfDocument document = open(new RandomAccessReadBuffer(new FileInputStream(fd.getFileDescriptor())), password);
        document.parcelFileDescriptor = fd;
        return document;
    }

    public PdfDocument newDocument(byte[] data, String password) throws IOException {
        return open(new RandomAccessReadBuffer(data), password);
    }

    public int getPageCount(PdfDocument doc) {
        return doc.pageSizesPt.size();
    }

    public long openPage(PdfDocument doc, int pageIndex) {
        // Opens nothing: the page index serves as the handle, where pdfium returns a native page
        // pointer.
        return pageIndex;
    }

    /** Page size in pixels at the screen density, as pdfium gives it. */
    public Size getPageSize(PdfDocument doc, int index) {
        float[] pt = doc.pageSizesPt.get(index);
        return new Size((int) (pt[0] * dpi / 72f), (int) (pt[1] * dpi / 72f));
    }

    /** Draws the page at drawSize, moved by start, on white, as pdfium does. */
    public synchronized void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY,
            int drawSizeX, int drawSizeY, boolean renderAnnot) {
        // renderAnnot is ignored, and a PDFBox error silently leaves the page white, where pdfium
        // draws annotations on request.
        float[] pt = doc.pageSizesPt.get(pageIndex);
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setBackground(java.awt.Color.WHITE);
        g.clearRect(0, 0, w, h);
        g.translate(startX, startY);
        try {
            new PDFRenderer(doc.pdDocument).renderPageToGraphics(pageIndex, g, drawSizeX / pt[0], drawSizeY / pt[1]);
        } catch (IOException ignored) {
        }
        g.dispose();
        bitmap.setPixels(image.getRGB(0, 0, w, h, null, 0, w), 0, w, 0, 0, w, h);
    }

    public PdfDocument.Meta getDocumentMeta(PdfDocument doc) {
        return doc.meta;
    }

    /**
     * Always empty, where pdfium reads the document's bookmarks.
     */
    public List<PdfDocument.Bookmark> getTableOfContents(PdfDocument doc) {
        return new ArrayList<>();
    }

    /**
     * Always empty, where pdfium reads the page's links.
     */
    public List<PdfDocument.Link> getPageLinks(PdfDocument doc, int pageIndex) {
        return new ArrayList<>();
    }

    public RectF mapRectToDevice(PdfDocument doc, int pageIndex, int startX, int startY, int sizeX, int sizeY,
            int rotate, RectF coords) {
        // rotate is ignored; only scaling from points and flipping PDF's upward y are done, where
        // pdfium also rotates.
        float[] pt = doc.pageSizesPt.get(pageIndex);
        return new RectF(startX + coords.left / pt[0] * sizeX, startY + (pt[1] - coords.top) / pt[1] * sizeY,
                startX + coords.right / pt[0] * sizeX, startY + (pt[1] - coords.bottom) / pt[1] * sizeY);
    }

    public synchronized void closeDocument(PdfDocument doc) {
        try {
            doc.pdDocument.close();
            if (doc.parcelFileDescriptor != null) doc.parcelFileDescriptor.close();
        } catch (IOException ignored) {
        }
        doc.parcelFileDescriptor = null;
    }

    /** Reads the document; a wrong or missing password throws PDFBox's InvalidPasswordException, an IOException. */
    private static PdfDocument open(RandomAccessReadBuffer data, String password) throws IOException {
        PdfDocument doc = new PdfDocument();
        doc.pdDocument = Loader.loadPDF(data, password != null ? password : "");
        for (PDPage page : doc.pdDocument.getPages()) {
            PDRectangle box = page.getCropBox();
            boolean turned = page.getRotation() % 180 != 0;
            doc.pageSizesPt.add(new float[]{turned ? box.getHeight() : box.getWidth(), turned ? box.getWidth() : box.getHeight()});
        }
        doc.meta.title = doc.pdDocument.getDocumentInformation().getTitle();
        doc.meta.author = doc.pdDocument.getDocumentInformation().getAuthor();
        return doc;
    }
}
