/*
 * Abstract adapter for a FlowLayout that holds a list of items, builds a View for each position
 * through the subclass's getView, and tracks selected positions in a set. Selection changes call
 * notifyDataChanged, which forwards to the single registered OnDataChangedListener, if any.
 */
package app.commonlib.widget;

import android.view.View;

import com.taldabex.commonlib.widget.FlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Tag适配器
 *
 */
public abstract class TagAdapter<T> {

    private List<T> datas;
    // Selected positions, empty at initialization
    private HashSet<Integer> selectedPositions = new HashSet<>();

    public TagAdapter() {
    }

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public TagAdapter(T[] datas) {
        // The array is copied into a new ArrayList, while the List constructor keeps the caller's
        // list.
        this.datas = new ArrayList<T>(Arrays.asList(datas));
    }

    /**
     * 数据变化监听
     */
    private OnDataChangedListener dataChangedListener;

    /**
     * The total number of data is set
     */
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    /**
     * Based on data position for each item corresponding View Get
     */
    public abstract View getView(FlowLayout parent, int position, T t);

    /**
     * 默认返回 false，子类可重写
     */
    public boolean isEnabled(int position, T t) {
        return false;
    }

    /**
     * 已选中的位置
     */
    public HashSet<Integer> getSelectedPositions() {
        return selectedPositions;
    }

    public T getItem(int position) {
        // Throws if datas is null or position is out of range, even though getCount reports 0 for
        // null.
        return datas.get(position);
    }

    public List<T> getDatas() {
        return datas;
    }

    public void notifyDataChanged() {

        if (dataChangedListener != null) {

            dataChangedListener.onChanged();
        }
    }

    /**
     * 设置选中的位置集合
     */
    public void setSelectedSet(Set<Integer> poses) {

        selectedPositions.clear();

        if (poses != null) {

            selectedPositions.addAll(poses);
        }

        // A null set clears the selection; either way the listener is notified once.
        notifyDataChanged();
    }

    public void setSelectedPositions(int... poses) {

        Set<Integer> set = new HashSet<Integer>();

        // Duplicates collapse: positions 1, 1, 3 become the set {1, 3}.
        for (int pos : poses) {
            set.add(pos);
        }

        setSelectedSet(set);
    }

    /**
     * 清空所有被选中的label
     */
    public void clearSelection() {

        if (selectedPositions == null) {
            return;
        }

        selectedPositions.clear();
        notifyDataChanged();
    }

    /**
     * 设置更新数据
     */
    public void setDatas(List<T> datas) {
        // Does not notify; call notifyDataChanged after replacing the data.
        this.datas = datas;
    }

    /**
     * 设置数据变化监听
     */
    public void setOnDataChangedListener(OnDataChangedListener listener) {
        dataChangedListener = listener;
    }

    public interface OnDataChangedListener {
        void onChanged();
    }
}
