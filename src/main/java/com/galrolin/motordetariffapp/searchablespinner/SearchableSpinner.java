/*
 * Replaces the spinner's drop-down with a dialog. Each tap copies the current items as strings
 * into an ArrayAdapter, and a search field above the list feeds its text to the adapter's filter.
 * A picked row is mapped back to its index in the unfiltered copy and then selected. The copy is
 * rebuilt on every tap, so items changed since the last tap show up.
 */
package com.galrolin.motordetariffapp.searchablespinner;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

/**
 * A Spinner whose tap opens a dialog listing its items with a search field that filters them.
 * Picking an item selects it in the spinner, so onItemSelected fires as for any spinner.
 */
public class SearchableSpinner extends Spinner {

    public SearchableSpinner(Context context) {
        super(context);
    }

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchableSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns true without calling the superclass, so the stock drop-down never opens and only
     * this dialog does.
     */
    @Override
    public boolean performClick() {
        final List<String> items = new ArrayList<>();
        // String.valueOf turns each item, null included, into the label that is shown and
        // searched.
        for (int i = 0; i < getCount(); i++) {
            items.add(String.valueOf(getItemAtPosition(i)));
        }
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_list_item_1, items);

        EditText search = new EditText(getContext());
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering narrows what the adapter shows, so dialog positions stop matching
                // spinner positions.
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        ListView listView = new ListView(getContext());
        listView.setAdapter(adapter);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(search);
        layout.addView(listView);

        // The dialog is shown before the click listener is set because the listener needs this
        // reference to dismiss it.
        final AlertDialog dialog = new AlertDialog.Builder(getContext()).setView(layout).show();
        // If two items share a label, indexOf yields the first, so the earlier one is selected.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list may be filtered, so the pick is looked up in the spinner's own items.
                setSelection(items.indexOf(adapter.getItem(position)));
                dialog.dismiss();
            }
        });
        return true;
    }
}
