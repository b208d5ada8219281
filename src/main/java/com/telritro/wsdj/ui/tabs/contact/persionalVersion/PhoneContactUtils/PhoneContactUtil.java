/*
 * Reads the device's phone-number rows from the contacts provider and turns each into a
 * PhoneContactBean holding a display name and a trimmed number. The context given at construction
 * supplies the content resolver for the query in getPhone.
 */
package com.telritro.wsdj.ui.tabs.contact.persionalVersion.PhoneContactUtils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.telritro.wsdj.ui.tabs.contact.persionalVersion.bean.PhoneContactBean;

import java.util.ArrayList;
import java.util.List;

public class PhoneContactUtil {
    private Context context;
    private Uri phoneUri;

    /**
     * These column names form the query projection and are also used to look up the column indexes
     * when reading the cursor.
     */
    public static final String NAME = "display_name";
    public static final String NUM = "data1";

    public PhoneContactUtil(Context context) {
        phoneUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        this.context = context;
    }


    public List<PhoneContactBean> getPhone() {
        List<PhoneContactBean> list = new ArrayList<>();

        // With no selection or sort order, every phone row comes back in the provider's default
        // order, so a contact with several numbers yields several beans.
        Cursor cursor = context.getContentResolver().query(phoneUri, new String[]{NUM, NAME}, null, null, null);
        try {
            while (cursor.moveToNext()) {
                list.add(new PhoneContactBean(cursor.getString(cursor.getColumnIndex(NAME)),
                        cursor.getString(cursor.getColumnIndex(NUM)).trim()));
            }
        } finally {
            // Closing in finally releases the cursor even when reading a row throws.
            cursor.close();
        }
        return list;
    }
}
