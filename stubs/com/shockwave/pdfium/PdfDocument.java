// Stand-in for pdfium-android's PdfDocument: the PDFBox document, its page sizes (in points) and the info read from the file.
package com.shockwave.pdfium;

import android.graphics.RectF;
import android.os.ParcelFileDescriptor;

import org.apache.pdfbox.pdmodel.PDDocument;

import java.util.ArrayList;
import java.util.List;

public class PdfDocument {
    ParcelFileDescriptor parcelFileDescriptor;
    PDDocument pdDocument;
    final List<float[]> pageSizesPt = new ArrayList<>();
    final Meta meta = new Meta();

    PdfDocument() {
    }

    /**
     * True for every index below the page count, opened or not, whereas pdfium's PdfDocument
     * answers true only for pages opened with openPage.
     */
    public boolean hasPage(int index) {
        return index >= 0 && index < pageSizesPt.size();
    }

    /**
     * Only title and author get set (in PdfiumCore.open); pdfium fills every field.
     */
    public static class Meta {
        String title;
        String author;
        String subject;
        String keywords;
        String creator;
        String producer;
        String creationDate;
        String modDate;

        public String getTitle() { return title; }
        public String getAuthor() { return author; }
        public String getSubject() { return subject; }
        public String getKeywords() { return keywords; }
        public String getCreator() { return creator; }
        public String getProducer() { return producer; }
        public String getCreationDate() { return creationDate; }
        public String getModDate() { return modDate; }
    }

    public static class Bookmark {
        private final List<Bookmark> children = new ArrayList<>();
        String title;
        long pageIdx;

        public List<Bookmark> getChildren() { return children; }
        public boolean hasChildren() { return !children.isEmpty(); }
        public String getTitle() { return title; }
        public long getPageIdx() { return pageIdx; }
    }

    public static class Link {
        private final RectF bounds;
        private final Integer destPageIdx;
        private final String uri;

        public Link(RectF bounds, Integer destPageIdx, String uri) {
            this.bounds = bounds;
            this.destPageIdx = destPageIdx;
            this.uri = uri;
        }

        public Integer getDestPageIdx() { return destPageIdx; }
        public String getUri() { return uri; }
        public RectF getBounds() { return bounds; }
    }
}
