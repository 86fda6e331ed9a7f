package model;

/** One row of the language list: its name, locale code and flag. */
public final class LanguageItem {
    public final String name;
    public final String code;
    public final int flagRes;
    public boolean selected;

    public LanguageItem(String name, String code, int flagRes) {
        this.name = name;
        this.code = code;
        this.flagRes = flagRes;
    }
}
