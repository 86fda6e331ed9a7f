/*
 * Declares one callback that receives a page number as an int.
 */
package app.billing.banner;

public interface PageNumberListener {
    void onPageChanged(int pageNumber);
}
