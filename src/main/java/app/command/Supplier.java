package app.command;

/**
 * Supplier接口
 */
public interface Supplier<T> {
    /**
     * 执行函数
     */
    T call();
}
