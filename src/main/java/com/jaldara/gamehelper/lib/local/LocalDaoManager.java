/*
 * Keeps one LocalDao for each bundled raw data file, and copies each file from app resources into
 * files/local when it is missing. The static block reads the classpath resource local_db, whose
 * lines have the form rawName#daoClassName, and maps each raw resource id to its DAO class. The
 * singleton constructor wipes the folder when the stored data version differs, copies the missing
 * raw files whose names start with "local", and creates the mapped DAO for each copied path.
 * getLocalDao looks a DAO up by raw resource id, and close closes every DAO.
 */
package com.jaldara.gamehelper.lib.local;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.jaldara.gamehelper.lib.GlobalApplication;
import com.jaldara.gamehelper.lib.utils.GeneralUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.HashMap;

/**
 * 本地数据管理器
 *
 */
@SuppressLint("UseSparseArrays")
public class LocalDaoManager {

	/**
	 * Keyed by the int id read from the R.raw field, not by the resource name.
	 */
	private static HashMap<Integer, Class<? extends LocalDao<?>>> DAOCLASSES = new HashMap<Integer, Class<? extends LocalDao<?>>>();

	/**
	 * Filled only by init; an id whose copy failed or that has no mapped class is absent, so
	 * getLocalDao returns null for it.
	 */
	private HashMap<Integer, LocalDao> daos = new HashMap<Integer, LocalDao>();

	private static LocalDaoManager INSTANCE = null;

	static {
		BufferedReader reader = null;
		try {
			InputStream ins = LocalDaoManager.class.getClassLoader().getResourceAsStream("local_db");
			reader = new BufferedReader(new InputStreamReader(ins));
			for (;;) {
				String line = reader.readLine();
				if (line == null) {
					break;
				}

				try {
					if (!GeneralUtils.isEmpty(line)) {
						// For "localx#a.b.Dao", datas[0] is "localx" and datas[1] is "a.b.Dao"; a
						// line without "#" throws, is caught and is skipped.
						String[] datas = line.split("#");
						String rawName = datas[0];
						// R$raw is found by reflection through the app's package name, so this
						// code needs no compile-time reference to the app's R class.
						Class<?> rawClazz = Class.forName(GlobalApplication.getContext().getPackageName() + ".R$raw");
						Field rawField = rawClazz.getField(rawName);
						int id = rawField.getInt(null);
						Class<?> clazz = Class.forName(datas[1]);
						DAOCLASSES.put(id, (Class<? extends LocalDao<?>>) clazz);
					}
				} catch (Throwable e) {
					e.printStackTrace();
				}
			}
		} catch (Throwable e) {
			e.printStackTrace();
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (Throwable e) {
					e.printStackTrace();
				}
			}
		}
	}

	private LocalDaoManager() {
		// For example, <filesDir>/local.
		String dirPath = GlobalApplication.getContext().getFilesDir().getAbsolutePath() + "/" + LocalDaoConstants.DIRNAME;
		init(dirPath);
	}

	/**
	 * 获取本地Dao
	 * 
	 * @param key
	 * @return
	 */
	public <T> LocalDao<T> getLocalDao(int key) {
		return (LocalDao<T>) daos.get(key);
	}

	/**
	 * 初始化
	 * 
	 * @param dirPath
	 */
	private void init(String dirPath) {
		try {
			File dir = new File(dirPath);
			if (!dir.exists()) {
				dir.mkdirs();
			}

			// Runs before copying, so files from an older data version are deleted and then copied
			// again below.
			checkVersion(dirPath);

			Class<?> clazz = Class.forName(GlobalApplication.getContext().getPackageName() + "." + "R$raw");
			Field[] fields = clazz.getFields();
			for (Field field : fields) {
				try {
					String name = field.getName();
					int rawid = field.getInt(null);
					// The file in the folder takes the field's name.
					if (name.startsWith("local")) {
						String fileName = dirPath + "/" + name;
						if (checkFile(fileName, rawid)) {
							// With no DAOCLASSES entry this is null, and newInstance throws; the
							// catch skips the field, leaving the copied file but no DAO.
							Class<? extends LocalDao<?>> daoClazz = DAOCLASSES.get(rawid);
							// Requires the DAO class to have an accessible no-argument
							// constructor.
							LocalDao<?> obj = daoClazz.newInstance();
							obj.setDBPath(fileName);
							this.daos.put(rawid, obj);
						}
					}
				} catch (Throwable e) {
					e.printStackTrace();
				}
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * 检测当前数据版本,如果和包内预置版本不一致,将删除原数据
	 * 
	 * @param dirPath
	 */
	private void checkVersion(String dirPath) {
		try {
			SharedPreferences sp = GlobalApplication.getContext().getSharedPreferences(LocalDaoConstants.PRE_NAME, Context.MODE_PRIVATE);
			int oldVersion = sp.getInt(LocalDaoConstants.KEY_DB_VERSION, 0);
			// Defaults to 0 when nothing is stored, so the first launch clears the folder and
			// records the current version.
			if (oldVersion != LocalDaoConstants.VALUE_DB_VERSION) {
				File dir = new File(dirPath);
				if (dir != null && dir.exists()) {
					File[] files = dir.listFiles();
					for (int i = 0; files != null && i < files.length; i++) {
						File file = files[i];
						// Deletes only the folder's direct entries.
						file.delete();
					}
				}
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt(LocalDaoConstants.KEY_DB_VERSION, LocalDaoConstants.VALUE_DB_VERSION);
				// commit writes synchronously before the folder is filled.
				editor.commit();
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * 数据文件不存在时从raw资源复制
	 * 
	 * @param fileName
	 * @param rawid
	 * @return 数据文件是否可用
	 */
	private boolean checkFile(String fileName, int rawid) {
		boolean flag = false;
		InputStream ins = null;
		OutputStream out = null;
		try {
			File file = new File(fileName);
			// An existing file is used as is, whatever its size or content.
			if (file != null && file.exists()) {
				flag = true;
			} else {
				ins = GlobalApplication.getContext().getResources().openRawResource(rawid);
				out = new FileOutputStream(file);
				byte[] buff = new byte[1024];
				int len = -1;
				while ((len = ins.read(buff)) != -1) {
					out.write(buff, 0, len);
				}
				flag = true;
			}
		} catch (Throwable e) {
			e.printStackTrace();
			flag = false;
			// A partial copy would count as an existing file on the next launch.
			new File(fileName).delete();
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (ins != null) {
				try {
					ins.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return flag;
	}

	/**
	 * Synchronized so that concurrent first calls create a single instance and copy files only
	 * once.
	 */
	public static synchronized LocalDaoManager getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new LocalDaoManager();
		}
		return INSTANCE;
	}

	public void close() {
		try {
			// The try wraps the whole loop, so an exception from one DAO leaves the remaining DAOs
			// open.
			for (LocalDao dao : this.daos.values()) {
				dao.close();
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
}
