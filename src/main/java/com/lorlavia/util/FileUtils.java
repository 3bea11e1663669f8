package com.lorlavia.util;

import android.os.Environment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Files kept by the app in its folder on the external storage.
 */
public class FileUtils {

	private static final String DIR_NAME = "lorlavia";
	private static final String NOTIFICATION_IDS_FILE = "notification_ids";

	private static File getDir() {
		File dir = new File(Environment.getExternalStorageDirectory(), DIR_NAME);
		if (!dir.exists()) {
			dir.mkdirs();
		}
		return dir;
	}

	/**
	 * The file of this name in the app's folder, created empty when it does not exist yet. If it
	 * cannot be created, the file is still returned and opening it fails.
	 */
	public static File createIfNotExist(String fileName) {
		File file = new File(getDir(), fileName);
		if (!file.exists()) {
			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return file;
	}

	/**
	 * 保存通知的id: appends the id, one per line, so the posted notifications can be found later.
	 */
	public static synchronized void saveNotificationIds(int id) {
		FileWriter writer = null;
		try {
			writer = new FileWriter(createIfNotExist(NOTIFICATION_IDS_FILE), true);
			writer.write(id + "\n");
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (writer != null) {
				try {
					writer.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
