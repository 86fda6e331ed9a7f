package model;

import java.util.Date;

/**
 * One document found on the device. The lists of the dashboard and the tabs share these objects,
 * so they are found again by identity; a rename changes name and path in place.
 */
public class FileItem {
    /** The extension without the dot (pdf, docx, txt...); extension is the same value. */
    public final String type;
    public final String extension;
    public String name;
    public String path;
    public final Date date;
    public final double size;

    public FileItem(String type, String name, Date date, double size, String path) {
        this.type = type;
        this.extension = type;
        this.name = name;
        this.date = date;
        this.size = size;
        this.path = path;
    }

    public String getFileType() {
        return type;
    }

    public String getFileName() {
        return name;
    }

    public void setFileName(String fileName) {
        this.name = fileName;
    }

    public String getFilePath() {
        return path;
    }

    public void setFilePath(String filePath) {
        this.path = filePath;
    }

    public Date getDateModified() {
        return date;
    }

    public Date getLastModified() {
        return date;
    }

    public double getFileSize() {
        return size;
    }
}
