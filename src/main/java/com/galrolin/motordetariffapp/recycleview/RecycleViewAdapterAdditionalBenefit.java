/*
 * Shows description and value strings as rows in a RecyclerView, one row per pair at the same
 * index. The constructor drops every pair whose value is exactly "RM  0.00" and keeps the rest in
 * new lists. The binding methods then read only those filtered lists.
 */
package com.galrolin.motordetariffapp.recycleview;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrolin.motordetariffapp.R;

import java.util.ArrayList;

public class RecycleViewAdapterAdditionalBenefit extends RecyclerView.Adapter<RecycleViewAdapterAdditionalBenefit.ViewHolder> {

    /**
     * These are parallel lists where index i of one matches index i of the other. After the
     * constructor they point at new filtered lists, so later changes to the caller's lists do not
     * show here.
     */
    private ArrayList<String>mListDesc,mListValue;

    /**
     * Holds the row's views, looked up once when the row is inflated, so binding does not search
     * the layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        TextView desc,value;
        LinearLayout parentLayout;
        public ViewHolder(View itemView) {
            super(itemView);

            desc = itemView.findViewById(R.id.txtview_list_desc);
            value = itemView.findViewById(R.id.txtview_list_value);
            parentLayout = itemView.findViewById(R.id.linearLayout_list);
        }
    }

    public RecycleViewAdapterAdditionalBenefit (ArrayList<String> listDesc, ArrayList<String> listValue){
        mListDesc = listDesc;
        mListValue = listValue;


            ArrayList<String> filteredDesc =new ArrayList<>();
            ArrayList<String> filteredValue =new ArrayList<>();

         // Keep only benefits that carry a non-zero premium
         for(int i=0;i<mListValue.size();i++){
             // The match is exact, including the two spaces. For example, values ["RM  12.50", "RM
             // 0.00"] with descriptions ["A", "B"] keep only "A" / "RM  12.50".
             if(!mListValue.get(i).equals("RM  0.00")){
                 filteredValue.add(mListValue.get(i));
                 // The same index reads both lists, so the description list must have at least as
                 // many entries as the value list, or this throws IndexOutOfBoundsException.
                 filteredDesc.add(mListDesc.get(i));
             }
         }

        mListDesc = filteredDesc;
        mListValue = filteredValue;

    }
    @NonNull
    @Override
    public RecycleViewAdapterAdditionalBenefit.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_list_additionalbenefit,parent,false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.desc.setText(mListDesc.get(position));
        holder.value.setText(mListValue.get(position));
    }

    @Override
    public int getItemCount() {
        // Both filtered lists grow together, so the description list's size equals the row count.
        return mListDesc.size();
    }
}
