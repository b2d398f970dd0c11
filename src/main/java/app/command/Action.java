package app.command;

/**
 * Action接口
 */
public interface Action {
    /**
     * 无参数Action
     */
    void call();
}
