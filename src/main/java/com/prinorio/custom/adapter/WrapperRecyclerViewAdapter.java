package com.prinorio.custom.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * <pre>
 * extend 해서 사용한다.
 * 추가로 넣을 헤더 데이터를 setHeaderData()를 통해 넣어준다.
 * 추가로 넣을 풋터 데이터를 setFooterData()를 통해 넣어준다.
 *
 *  @Override
 * public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position)
 * {
 *     // setData() 로 입력한 실제 데이터의 position
 *     // 내부에서는 구분하기 쉽게 0부터 시작으로 만드려면 아래와 같이 한다.
 *     int curPosition = position - 1;
 *
 *     ...
 * }
 * </pre>
 */
public abstract class WrapperRecyclerViewAdapter extends RecyclerView.Adapter
{

    private static final String TAG = WrapperRecyclerViewAdapter.class.getSimpleName();

    /**
     * Row layout: [header if set][mData items][footer if set]. While mData is null the count is 0,
     * even when a header or footer is set. For example, 3 items with both set give 5 rows: header
     * 0, items 1 to 3, footer 4.
     */
    protected List<Object> mData           = null;
    protected Object       mHeaderData     = null;
    protected Object       mFooterData     = null;

    /**
     * Any view type other than HEADER and FOOTER goes to onCreateItemViewHolder.
     */
    protected static final int VIEW_TYPE_HEADER = -11;
    protected static final int VIEW_TYPE_FOOTER = -12;
    protected static final int VIEW_TYPE_ITEM   = -13;


    /**
     * Needs setData to have been called first. Clears and refills the list given to setData in
     * place, so the caller's list changes too.
     */
    public void addAll(List<Object> items)
    {
        // Remove the items in the list.
        this.mData.clear();

        // Add all items to the list.
        this.mData.addAll(items);

        // Notify the adapter that the data set has changed.
        notifyDataSetChanged();
    }


    public Object getFooterData() {
        return mFooterData;
    }

    public Object getHeaderData() {
        return mHeaderData;
    }


    /**
     * recycler view 에 할당된 데이터를 얻어온다.
     *
     * @param pos
     * @return Object
     */
    public Object getItem(int pos)
    {
        // pos is an adapter position. It moves down by one only when a header and data are both
        // present, so with a header, getItem(1) returns mData.get(0).
        int realPos = pos;

        // recycler view 에 할당된 데이터에서 원하는 포지션을 생각하려면
        // 헤더 데이터가 있는 경우 그 데이터가 0번에 있을 생각으로 처리해야 한다.
        if (hasHeaderData() && hasDatas())
        {
            realPos = pos - 1;
        }

        return mData.get(realPos);
    }


    // The size of the rows list is equal to all items plus an extra header and footer, if present.
    @Override
    public int getItemCount()
    {
        if (mData == null) return 0;

        int count = mData.size();

        // 전달 받은 데이터에 더해서 헤더 데이터 카운트
        if (hasHeaderData()) count += 1;

        // 전달 받은 데이터에 더해서 풋터 데이터 카운트
        if (hasFooterData()) count += 1;

        return count;
    }


    @Override
    public int getItemViewType(int pos)
    {
        // The header is checked first. With empty data and both set, the count is 2: header at 0,
        // footer at 1.
        if (isHeaderPosition(pos))
        {
            return VIEW_TYPE_HEADER;
        }
        else if (isFooterPosition(pos))
        {
            return VIEW_TYPE_FOOTER;
        }

        return VIEW_TYPE_ITEM;
    }


    public boolean hasDatas()
    {
        if (mData == null) return false;

        return mData.size() > 0 ? true : false;
    }


    /**
     * 풋터 표시 데이터가 있는지
     *
     * @return boolean
     */
    public boolean hasFooterData()
    {
        return mFooterData != null ? true : false;
    }


    /**
     * 헤더 표시 데이터가 있는지
     *
     * @return boolean
     */
    public boolean hasHeaderData()
    {
        return mHeaderData != null ? true : false;
    }


    /**
     * 풋터 표시 있는 포지션인 지
     *
     * @param pos
     * @return boolean
     */
    public boolean isFooterPosition(int pos)
    {
        // The footer is always the last row. With empty data and no header it sits at 0.
        int footerPos = getItemCount() - 1;

        if (hasFooterData() && pos == footerPos)
        {
            return true;
        }

        return false;
    }


    /**
     * 헤더 표시 있는 포지션인 지
     *
     * @param pos
     * @return boolean
     */
    public boolean isHeaderPosition(int pos)
    {
        if (hasHeaderData() && pos == 0)
        {
            return true;
        }

        return false;
    }


    public boolean isFooterType(int viewType) {

        if (viewType == VIEW_TYPE_FOOTER) return true;

        return false;
    }


    public boolean isHeaderType(int viewType) {

        if (viewType == VIEW_TYPE_HEADER) return true;

        return false;
    }


    public abstract void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position);


    /**
     * Subclass callbacks receive the raw adapter position. Item binders must subtract 1 themselves
     * when a header is present.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // The header, if present, is always at position zero.
        if (isHeaderPosition(position))
        {
            onBindHeaderViewHolder(holder, position);
        }
        else if (isFooterPosition(position))
        {
            onBindFooterViewHolder(holder, position);
        }
        else
        {
            onBindItemViewHolder(holder, position);
        }
    }


    public abstract void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position);


    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);


    public abstract RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType);


    // This method creates different RecyclerView.ViewHolder objects based on the item view type.
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        if (isHeaderType(viewType))
        {
            return onCreateHeaderViewHolder(parent, viewType);
        }
        else if (isFooterType(viewType))
        {
            return onCreateFooterViewHolder(parent, viewType);
        }

        return onCreateItemViewHolder(parent, viewType);
    }


    public abstract RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType);


    public abstract RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType);


    public void setData(List<Object> data)
    {
        // Stores the reference without notifying, so the caller must refresh the adapter.
        mData = data;
    }


    /**
     * 풋터 보이게 하기 위한 데이터 넣기
     *
     * @param data
     */
    public void setFooterData(Object data)
    {
        // Does not notify. Setting or clearing the footer changes the row count by one.
        mFooterData = data;
    }


    /**
     * 헤더 보이게 하기 위한 데이터 넣기
     *
     * @param data
     */
    public void setHeaderData(Object data)
    {
        // Does not notify. Setting or clearing the header shifts every item position by one.
        mHeaderData = data;
    }


}
