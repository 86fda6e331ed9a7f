// Stand-in for pdfium-android's PdfiumCore (its native library can't load here): reads the page tree and MediaBoxes of the PDF file for the page count and sizes; pages render blank.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.util.Size;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PdfiumCore {
    private static final Pattern OBJECT = Pattern.compile("(\\d+)\\s+\\d+\\s+obj\\b(.*?)endobj", Pattern.DOTALL);
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private static final Pattern PAGES = Pattern.compile("/Type\\s*/Pages(?![A-Za-z])");
    private static final Pattern KIDS = Pattern.compile("/Kids\\s*\\[([^\\]]*)\\]");
    private static final Pattern REF = Pattern.compile("(\\d+)\\s+\\d+\\s+R");
    private static final Pattern PARENT = Pattern.compile("/Parent\\s+(\\d+)\\s+\\d+\\s+R");
    private static final Pattern MEDIA_BOX = Pattern.compile(
            "/MediaBox\\s*\\[\\s*([-+.\\d]+)\\s+([-+.\\d]+)\\s+([-+.\\d]+)\\s+([-+.\\d]+)\\s*\\]");
    private final int dpi;

    public PdfiumCore(Context context) {
        dpi = context.getResources().getDisplayMetrics().densityDpi;
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        FileInputStream in = new FileInputStream(fd.getFileDescriptor());
        byte[] buffer = new byte[8192];
        for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
            out.write(buffer, 0, n);
        }
        PdfDocument document = parse(out.toByteArray());
        document.parcelFileDescriptor = fd;
        return document;
    }

    public PdfDocument newDocument(byte[] data, String password) throws IOException {
        return parse(data);
    }

    public int getPageCount(PdfDocument doc) {
        return doc.pageSizesPt.size();
    }

    public long openPage(PdfDocument doc, int pageIndex) {
        return pageIndex;
    }

    /** Page size in pixels at the screen density, as pdfium gives it. */
    public Size getPageSize(PdfDocument doc, int index) {
        float[] pt = doc.pageSizesPt.get(index);
        return new Size((int) (pt[0] * dpi / 72f), (int) (pt[1] * dpi / 72f));
    }

    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY,
            int drawSizeX, int drawSizeY, boolean renderAnnot) {
        bitmap.eraseColor(Color.WHITE);
    }

    public PdfDocument.Meta getDocumentMeta(PdfDocument doc) {
        return doc.meta;
    }

    public List<PdfDocument.Bookmark> getTableOfContents(PdfDocument doc) {
        return new ArrayList<>();
    }

    public List<PdfDocument.Link> getPageLinks(PdfDocument doc, int pageIndex) {
        return new ArrayList<>();
    }

    public RectF mapRectToDevice(PdfDocument doc, int pageIndex, int startX, int startY, int sizeX, int sizeY,
            int rotate, RectF coords) {
        float[] pt = doc.pageSizesPt.get(pageIndex);
        return new RectF(startX + coords.left / pt[0] * sizeX, startY + (pt[1] - coords.top) / pt[1] * sizeY,
                startX + coords.right / pt[0] * sizeX, startY + (pt[1] - coords.bottom) / pt[1] * sizeY);
    }

    public void closeDocument(PdfDocument doc) {
        try {
            if (doc.parcelFileDescriptor != null) doc.parcelFileDescriptor.close();
        } catch (IOException ignored) {
        }
        doc.parcelFileDescriptor = null;
    }

    /** Pages in page-tree order from the root Pages node (else in file order), each with its MediaBox. */
    private static PdfDocument parse(byte[] data) throws IOException {
        String text = new String(data, StandardCharsets.ISO_8859_1);
        int header = text.indexOf("%PDF-");
        if (header < 0 || header > 1024) throw new IOException("File not in PDF format or corrupted.");
        Map<String, String> objects = new LinkedHashMap<>();
        Matcher m = OBJECT.matcher(text);
        while (m.find()) objects.put(m.group(1), m.group(2));
        PdfDocument doc = new PdfDocument();
        for (Map.Entry<String, String> e : objects.entrySet()) {
            if (PAGES.matcher(e.getValue()).find() && !PARENT.matcher(e.getValue()).find()) {
                addPages(objects, e.getKey(), doc, 0);
                break;
            }
        }
        if (doc.pageSizesPt.isEmpty()) {
            for (Map.Entry<String, String> e : objects.entrySet()) {
                if (PAGE.matcher(e.getValue()).find()) doc.pageSizesPt.add(mediaBox(objects, e.getKey()));
            }
        }
        if (doc.pageSizesPt.isEmpty()) throw new IOException("No pages found.");
        doc.meta.title = info(text, "Title");
        doc.meta.author = info(text, "Author");
        return doc;
    }

    private static void addPages(Map<String, String> objects, String id, PdfDocument doc, int depth) {
        String body = objects.get(id);
        if (body == null || depth > 32) return;
        if (PAGES.matcher(body).find()) {
            Matcher kids = KIDS.matcher(body);
            if (!kids.find()) return;
            Matcher ref = REF.matcher(kids.group(1));
            while (ref.find()) addPages(objects, ref.group(1), doc, depth + 1);
        } else if (PAGE.matcher(body).find()) {
            doc.pageSizesPt.add(mediaBox(objects, id));
        }
    }

    /** The page's MediaBox, else its nearest ancestor's, else US Letter. */
    private static float[] mediaBox(Map<String, String> objects, String id) {
        Map<String, Boolean> seen = new HashMap<>();
        for (String body = objects.get(id); body != null && seen.put(id, true) == null; body = objects.get(id)) {
            Matcher box = MEDIA_BOX.matcher(body);
            if (box.find()) {
                return new float[]{
                        Math.abs(Float.parseFloat(box.group(3)) - Float.parseFloat(box.group(1))),
                        Math.abs(Float.parseFloat(box.group(4)) - Float.parseFloat(box.group(2)))};
            }
            Matcher parent = PARENT.matcher(body);
            if (!parent.find()) break;
            id = parent.group(1);
        }
        return new float[]{612f, 792f};
    }

    private static String info(String text, String key) {
        Matcher m = Pattern.compile("/" + key + "\\s*\\(([^)]*)\\)").matcher(text);
        return m.find() ? m.group(1) : null;
    }
}
