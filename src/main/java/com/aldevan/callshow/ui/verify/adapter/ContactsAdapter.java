/*
 * Shows contacts as rows of a name and a check box, and lets the user pick exactly one contact by
 * tapping its row. The list comes in through setContacts, and selection is stored in the beans
 * themselves. A tap clears every bean's flag, sets the tapped one and redraws all rows, so each
 * check box always mirrors its bean's flag.
 */
package com.aldevan.callshow.ui.verify.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import app.ring.model.setting.ContactBean;

import java.util.List;

import annotation.NonEmptyParam;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ContactsAdapter extends RecyclerView.Adapter<ContactsAdapter.ContactsViewHolder> {

    /**
     * Held by reference as passed to setContacts, so selection changes written here are visible to
     * whoever owns the list.
     */
    private List<ContactBean> contacts;

    @Override
    public int getItemCount() {
        // Before setContacts is called, or after it is given null, the list shows no rows.
        return contacts == null ? 0 : contacts.size();
    }

    @NonNull
    @NonEmptyParam
    @Override
    public ContactsViewHolder onCreateViewHolder(@NonNull @NonEmptyParam ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_layout_contacts, parent, false);
        return new ContactsViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonEmptyParam ContactsViewHolder holder, int position) {
        ContactBean contact = contacts.get(position);
        if (contact != null) {
            holder.getNameView().setText(contact.getDisplayName());
            // The box cannot be toggled directly; selection only changes through the row click
            // below, which keeps the box and the bean's flag in step.
            holder.getSelectBox().setEnabled(false);
            holder.getSelectBox().setChecked(contact.isSelect());
            // The handler captures the position at bind time and passes it to selectItem.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> selectItem(position));
        }
    }

    // single choice: clears every other selection
    private void selectItem(int position) {
        // For example, with three contacts and the second one selected, tapping the third clears
        // the second and leaves only the third set.
        for (ContactBean contact : contacts) {
            contact.setSelect(false);
        }
        contacts.get(position).setSelect(true);
        // A full refresh is needed because the row that lost its check can be anywhere in the
        // list, not just at the tapped position.
        notifyDataSetChanged();
    }

    public void setContacts(List<ContactBean> items) {
        this.contacts = items;
        // A new list invalidates every position, so all rows are redrawn.
        notifyDataSetChanged();
    }

    public class ContactsViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;
        private CheckBox selectBox;

        public ContactsViewHolder(@NonNull @NonEmptyParam View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            selectBox = itemView.findViewById(R.id.cb_select);
        }

        public TextView getNameView() {
            return nameView;
        }

        public CheckBox getSelectBox() {
            return selectBox;
        }
    }
}
