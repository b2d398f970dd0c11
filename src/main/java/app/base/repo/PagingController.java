package app.base.repo;

/**
 * 分页控制器
 */
public class PagingController extends BaseViewModel2 {

    /**
     * Both load overrides are empty and never invoke the callback, so callers get no notification.
     */
    @Override
    public <DATA, ERROR> void loadInitData(app.base.load.LoadCallback<DATA, ERROR> callback) {
    }

    @Override
    public <DATA, ERROR> void reloadData(app.base.load.LoadCallback<DATA, ERROR> callback) {
    }

    @Override
    public void clear() {
        super.clear();
    }
}
