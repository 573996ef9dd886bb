package apptest;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The device's contacts for tests: a ContactsContract provider that answers the Contacts and Data
 * tables from rows added with {@link #add}.
 */
public final class FakeContactsProvider extends ContentProvider {
    static final List<Map<String, Object>> CONTACTS = new ArrayList<>();
    static final List<Map<String, Object>> DATA = new ArrayList<>();
    /** When set, queries fail as on a device where the contacts permission was not granted. */
    static boolean denied;

    /** Registers the provider under the contacts authority with no contacts. */
    public static void install() {
        CONTACTS.clear();
        DATA.clear();
        denied = false;
        ProviderInfo info = new ProviderInfo();
        info.authority = ContactsContract.AUTHORITY;
        Robolectric.buildContentProvider(FakeContactsProvider.class).create(info);
    }

    /** One contact with a structured name, a mobile number and, if not null, an e-mail. */
    public static void add(long id, String first, String last, String phone, String email) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put(ContactsContract.Contacts._ID, id);
        c.put(ContactsContract.Contacts.DISPLAY_NAME_PRIMARY, first + " " + last);
        c.put(ContactsContract.Contacts.CONTACT_LAST_UPDATED_TIMESTAMP, 1700000000000L);
        CONTACTS.add(c);
        Map<String, Object> name = data(id, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
        name.put(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, first);
        name.put(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME, last);
        Map<String, Object> number = data(id, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
        number.put(ContactsContract.CommonDataKinds.Phone.NUMBER, phone);
        number.put(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
        if (email != null) {
            Map<String, Object> mail = data(id, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE);
            mail.put(ContactsContract.CommonDataKinds.Email.ADDRESS, email);
            mail.put(ContactsContract.CommonDataKinds.Email.TYPE, ContactsContract.CommonDataKinds.Email.TYPE_HOME);
        }
    }

    private static Map<String, Object> data(long contactId, String mimeType) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put(ContactsContract.Data._ID, DATA.size() + 100L);
        d.put(ContactsContract.Data.CONTACT_ID, contactId);
        d.put(ContactsContract.Data.MIMETYPE, mimeType);
        DATA.add(d);
        return d;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (denied) throw new SecurityException("Permission Denial: reading contacts requires READ_CONTACTS");
        List<Map<String, Object>> rows = uri.getPath().startsWith("/data") ? DATA : CONTACTS;
        MatrixCursor cursor = new MatrixCursor(projection);
        for (Map<String, Object> row : rows) {
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) values[i] = row.get(projection[i]);
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
