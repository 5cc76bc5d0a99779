package com.valmerex.driver.zlibs.network.api;

public abstract class PagedApiRequest extends BaseFormApiRequest {

    private int pageIndex;

    public void refresh() {
        pageIndex = 0;
    }

    public void nextPage() {
        pageIndex++;
    }
}
