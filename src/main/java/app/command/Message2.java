package app.command;

public class Message2 {
    public Object data;
    public int what;

    /**
     * 构造函数
     *
     * @param what 动作
     * @param data 数据
     */
    public Message2(int what, Object data) {
        this.what = what;
        this.data = data;
    }

    /**
     * Leaves data null, so readers must handle a missing payload.
     */
    public Message2(int what) {
        this.what = what;
    }
}
