/*
 * Binds a list of AsrRecFileLists to rows that show each file's name and creation time, and
 * forwards taps and long presses to an OnItemClickLitener together with the row's layout position.
 * The row handlers are only attached while binding, so the listener has to be set before the
 * adapter is attached.
 */
package com.telritro.wsdj.ui.ai.asr;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telritro.wsdj.R;

import java.util.ArrayList;

public class AsrRecFileListsAdapter extends RecyclerView.Adapter {

    /**
     * The empty initial list is overwritten by the constructor argument.
     */
    private ArrayList<AsrRecFileLists> mAsrRecFileLists = new ArrayList<>();
    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public AsrRecFileListsAdapter(ArrayList<AsrRecFileLists> mAsrRecFileLists) {
        // Stores the caller's list reference, so later changes to that same list show up here; a
        // replaced list does not.
        this.mAsrRecFileLists = mAsrRecFileLists;
        Log.d("TAG", "3--initRecyclerView: mAsrRecFileLists = " + mAsrRecFileLists);
    }

    class VH extends RecyclerView.ViewHolder{
        private TextView mfileName;
        private TextView mfileCreateTime;

        public VH(View bindView){
            super(bindView);
            mfileName = (TextView) bindView.findViewById(R.id.tv_asr_file_name);
            mfileCreateTime = (TextView) bindView.findViewById(R.id.tv_asr_file_create_time);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_asr_rec_file_lists, parent, false);
        RecyclerView.ViewHolder holder = new AsrRecFileListsAdapter.VH(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int i) {
        AsrRecFileLists mAsrRecFileListsEntity = mAsrRecFileLists.get(i);
        Log.d("TAG", "onBindViewHolder-mAsrRecFileLists: entity.ToString() = " + mAsrRecFileListsEntity.ToString());
        // This cast holds because onCreateViewHolder only ever creates VH.
        AsrRecFileListsAdapter.VH vh = (AsrRecFileListsAdapter.VH) holder;
        vh.mfileName.setText(mAsrRecFileListsEntity.getFileName());
        vh.mfileCreateTime.setText(mAsrRecFileListsEntity.getCreateTime());

        // With no listener set, rows are bound without click handlers; setting a listener later
        // affects only rows bound after that.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time instead of using the bound index i, so it
                    // reflects where the row is now.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(holder.itemView, pos);
                }
            });

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemLongClick(holder.itemView, pos);
                    // Returning true consumes the long press, so a normal click is not also
                    // delivered.
                    return true;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Reads size() from the stored list, so a null list passed to the constructor would throw
        // here.
        return mAsrRecFileLists.size();
    }

    class MyViewHoder extends RecyclerView.ViewHolder{
        private TextView mfileName;
        private TextView mfileCreateTime;

        public MyViewHoder(View view) {
            super(view);
            mfileName = (TextView) view.findViewById(R.id.tv_asr_file_name);
            mfileCreateTime = (TextView) view.findViewById(R.id.tv_asr_file_create_time);
        }

    }

    /**
     * Both methods receive the row view and its adapter position; the file-list screen uses that
     * position to index its own list.
     */
    public interface OnItemClickLitener{
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
    }
}
