package app.command;

/**
 * 命令
 */
public class Command<T> {
    /**
     * 无参数命令
     */
    private Action action;

    /**
     * 有参数命令
     */
    private Consumer<T> paramAction;

    /**
     * 命令能否执行
     */
    private Supplier<Boolean> canExecute;

    /**
     * 判断命令是否可执行
     */
    private boolean canExecute() {
        // A missing guard means the command can always execute. The guard runs on every execute
        // call and must not return null, since unboxing would throw.
        return canExecute == null || canExecute.call();
    }

    /**
     * 运行不带参数的命令
     */
    public void executeAction() {
        // A command built from a Consumer has no action, so this does nothing; likewise
        // executeWithParam does nothing for Action commands.
        if (action != null && canExecute()) {
            action.call();
        }
    }

    /**
     * 运行带参数的命令
     */
    public void executeWithParam(T parameter) {
        if (paramAction != null && canExecute()) {
            paramAction.accept(parameter);
        }
    }

    /**
     * 不可停止的无参命令
     *
     * @param action 命令
     */
    // Layout bindings call the command as execute() and execute(parameter).
    public void execute() {
        executeAction();
    }

    public void execute(T parameter) {
        executeWithParam(parameter);
    }

    public Command(Action action) {
        this.action = action;
    }

    /**
     * 可停止的无参命令
     *
     * @param action     命令
     * @param canExecute 可执行的逻辑
     */
    public Command(Action action, Supplier<Boolean> canExecute) {
        this.action = action;
        this.canExecute = canExecute;
    }

    /**
     * 不可停止的有参命令
     *
     * @param action 命令
     */
    public Command(Consumer<T> action) {
        this.paramAction = action;
    }

    /**
     * 可停止的有参命令
     *
     * @param action     命令
     * @param canExecute 可执行逻辑
     */
    public Command(Consumer<T> action, Supplier<Boolean> canExecute) {
        this.paramAction = action;
        this.canExecute = canExecute;
    }
}
