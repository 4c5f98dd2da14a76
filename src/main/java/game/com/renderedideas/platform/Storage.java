package game.com.renderedideas.platform;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotFoundException;

/**
 * Keeps one string per key, each key in a RecordStore of its own.
 */
public final class Storage {

	/** The stored value, or null when the key has none. */
	public static String read(String key) {
		try {
			RecordStore store = RecordStore.openRecordStore(key, false);
			try {
				return store.getNumRecords() == 0 ? null : new String(store.getRecord(1));
			} finally {
				store.closeRecordStore();
			}
		} catch (RecordStoreNotFoundException e) {
			return null;
		} catch (RecordStoreException e) {
			throw new RuntimeException(e.toString());
		}
	}

	public static void save(String key, String value) {
		try {
			RecordStore store = RecordStore.openRecordStore(key, true);
			byte[] data = value.getBytes();
			if (store.getNumRecords() == 0) {
				store.addRecord(data, 0, data.length);
			} else {
				store.setRecord(1, data, 0, data.length);
			}
			store.closeRecordStore();
		} catch (RecordStoreException e) {
			throw new RuntimeException(e.toString());
		}
	}
}
