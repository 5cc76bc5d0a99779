/*
 * Keeps a page counter that refresh resets to 0 and nextPage advances by one.
 */
package com.valmerex.driver.zlibs.network.api;

public abstract class PagedApiRequest extends BaseFormApiRequest {

    /**
     * The page to load, from 0; subclasses send it with their form fields.
     */
    protected int pageIndex;

    public void refresh() {
        pageIndex = 0;
    }

    public void nextPage() {
        pageIndex++;
    }
}
