package app.command;

/**
 * Consumer接口
 */
public interface Consumer<T> {
    /**
     * 接受函数执行
     */
    void accept(T t);
}
