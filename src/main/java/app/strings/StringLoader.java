/*
 * Keeps two pairs of string-to-code maps. The static pair is filled in the constructor from the
 * StringTableBase arrays, and the dynamic pair is filled by loadStrings. Lookups check the static
 * pair first.
 */
package app.strings;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.codes.ByteReader;
import app.constants3.StringTableBase;
import app.text.TextUtils2;
import view.gif.Logger;

public class StringLoader extends StringTableBase implements ByteReader {
	private static final String TAG = "StringLoader_TMTEST";
	private Map<String, Integer> stringToCode = new ConcurrentHashMap<>();
	private Map<Integer, String> codeToString = new ConcurrentHashMap<>();

	private Map<String, Integer> staticStringToCode = new ConcurrentHashMap<>();
	private Map<Integer, String> staticCodeToString = new ConcurrentHashMap<>();

	public StringLoader() {
		for (int i = 0; i < StringTableBase.COUNT; ++i) {
			staticStringToCode.put(StringTableBase.STRINGS[i], StringTableBase.CODES[i]);
			staticCodeToString.put(StringTableBase.CODES[i], StringTableBase.STRINGS[i]);
		}
	}

	/**
	 * A code found in both tables resolves to the static string, and a code in neither returns
	 * null.
	 */
	@Override
	public String getString(int key) {
		if (staticCodeToString.containsKey(key)) {
			return staticCodeToString.get(key);
		}
		if (codeToString.containsKey(key)) {
			return codeToString.get(key);
		}
		return null;
	}

	private int lastIndex;

	public void setLastIndex(int lastRequestIndex) {
		this.lastIndex = lastRequestIndex;
	}

	public void prepare(int countIndex) {

	}

	/**
	 * Each record is a code, a two-byte length and that many bytes. An overrun stops the loop and
	 * returns false, and the strings read before it stay stored.
	 */
	public boolean loadStrings(TextLookup reader, int countIndex) {
		// 每个string 包含本地code, string长度(2), string(都用utf8),
		lastIndex = countIndex;
		int limit = reader.limit();
		int stringCount = reader.readInt();
		boolean ok = true;
		for (int i = 0; i < stringCount; ++i) {
			int code = reader.readInt();
			short len = reader.readShort();
			// 检查是否越界
			if (reader.position() + len > limit) {
				Logger.error(TAG, "read string over");
				ok = false;
				break;
			}
			// Decodes with the platform default charset, so it matches the UTF-8 format only where
			// UTF-8 is the default.
			String str = new String(reader.buffer(), reader.position(), len);

			codeToString.put(code, str);
			// If two codes share one string, the later code wins in stringToCode.
			stringToCode.put(str, code);

			// 跳过字符串内容
			reader.skip(len);
		}

		return ok;
	}

	public void release() {

	}

	/**
	 * Only consults the static table, so strings added by loadStrings are never reported here.
	 */
	@Override
	public boolean hasString(String str) {
		return staticStringToCode.containsKey(str);
	}

	@Override
	public boolean hasCode(int code) {
		return staticCodeToString.containsKey(code);
	}

	/**
	 * Returns 0 for a blank string or an unknown string. A static mapping to 0 is treated as not
	 * found, so the lookup falls through to the loaded table.
	 */
	@Override
	public int getCode(String str, boolean needRequest) {
		int code = 0;
		if (!TextUtils2.isBlank(str)) {
			if (staticStringToCode.containsKey(str)) {
				code = staticStringToCode.get(str);
			}
			if (code == 0 && stringToCode.containsKey(str)) {
				code = stringToCode.get(str);
			}
		}

		return code;
	}

	/**
	 * Also clears the static tables built in the constructor, and after this call only loadStrings
	 * can repopulate anything.
	 */
	public void clearTables() {
		stringToCode.clear();
		codeToString.clear();

		staticStringToCode.clear();
		staticCodeToString.clear();
	}

	@Override
	public int lookupCode(String tag) {
		return getCode(tag, true);
	}
}
