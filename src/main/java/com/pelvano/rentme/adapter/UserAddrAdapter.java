/*
 * Binds each UserAddr's name, phone and address to a row. The edit button passes the whole item to
 * the owning UserAddressActivity's itemEdit; the delete button passes only its addressId to
 * itemDelete.
 */
package com.pelvano.rentme.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvano.httplib.utils.ViewHolder;
import com.pelvano.rentme.R;
import com.pelvano.rentme.activity.UserAddressActivity;
import com.pelvano.rentme.model.UserAddr;

/**
 * 我的地址列表：联系人、电话、地址，每行可编辑、删除。
 */
public class UserAddrAdapter extends BaseListAdapter<UserAddr> {
    /**
     * Typed as UserAddressActivity so the row buttons can call its itemEdit and itemDelete, which
     * ties this adapter to that screen.
     */
    private UserAddressActivity context;

    public UserAddrAdapter(UserAddressActivity context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(R.layout.item_user_addr, parent, false);
        TextView name = ViewHolder.get(convertView, R.id.addr_name);
        TextView phone = ViewHolder.get(convertView, R.id.addr_phone);
        TextView address = ViewHolder.get(convertView, R.id.addr_detail);
        // Final so the click listeners below can capture it.
        final UserAddr item = getItem(position);
        name.setText(item.name);
        phone.setText(item.phone);
        address.setText(item.address);
        // Listeners are replaced on every bind, so a recycled row acts on the item it shows now,
        // not the one it was first built for.
        ViewHolder.get(convertView, R.id.addr_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.itemEdit(item);
            }
        });
        ViewHolder.get(convertView, R.id.addr_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.itemDelete(item.addressId);
            }
        });
        return convertView;
    }
}
