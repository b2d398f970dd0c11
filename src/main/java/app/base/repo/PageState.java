/*
 * Paging status held as three public mutable flags, which the constructor sets together.
 */
package app.base.repo;

public class PageState {
    public boolean isFirstPage;
    public boolean isEmpty;
    public boolean hasNextPage;

    public PageState(boolean isFirstPage, boolean isEmpty, boolean hasNextPage) {
        this.isFirstPage = isFirstPage;
        this.isEmpty = isEmpty;
        this.hasNextPage = hasNextPage;
    }
}
