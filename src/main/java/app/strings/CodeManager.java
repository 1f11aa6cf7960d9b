/*
 * Reads a count and then (int code, short length, bytes) records from a TextLookup. Each record
 * becomes a CodeEntry that points at its byte range in the reader's buffer, stored by code.
 */
package app.strings;

import java.util.concurrent.ConcurrentHashMap;

import app.codes.CodeEntry;
import view.gif.Logger;

public class CodeManager {
	private static final String TAG = "CodeManager_TMTEST";
	private ConcurrentHashMap<Integer, CodeEntry> entries = new ConcurrentHashMap<>();

	public void release() {

	}

	/**
	 * Returns false when a record runs past the limit, and the entries stored before it stay in
	 * the map. A repeated code replaces the earlier entry.
	 */
	public boolean loadEntries(TextLookup reader, int countIndex) {
		// 每个string 包含本地code, string长度(2), string(都用utf8),
		int limit = reader.limit();
		int stringCount = reader.readInt();
		boolean ok = false;
		for (int i = 0; i < stringCount; ++i) {
			int code = reader.readInt();
			short len = reader.readShort();
			int pos = reader.position();
			// 检查是否越界
			if (pos + len > limit) {
				Logger.error(TAG, "read string over");

				return ok;
			}
			byte[] buffer = reader.buffer();
			CodeEntry info = new CodeEntry(buffer, pos, len);
			entries.put(code, info);

			// 跳过字符串内容
			reader.skip(len);
		}
		ok = true;
		return ok;
	}

	public CodeEntry getEntry(int code) {
		return entries.get(code);
	}

}
