/*
 * Adds a nested searchParams object holding userId to the channel, page and limit of
 * WorkListReturnBean. The result serialises as one request body with that filter nested inside.
 */
package com.lanbemex.jz.bean;

/** The request for a page of one user's records. */
public class CollectBean extends WorkListReturnBean {
    private SearchParamsBean searchParams;

    public SearchParamsBean getSearchParams() {
        return searchParams;
    }

    public void setSearchParams(SearchParamsBean searchParams) {
        this.searchParams = searchParams;
    }

    public static class SearchParamsBean {
        private int userId;

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}
