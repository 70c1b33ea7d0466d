/*
 * Upload task that collects files as FileWrapper entries in an inherited list and stores a
 * callback. After a successful upload, the multipart transfer thread passes the server's response
 * text to that callback.
 */
package tortenex;

import android.content.Context;

import com.anbase.downup.uploads.FileWrapper;

public class ImageUploader extends com.anbase.downup.trans.twohundredtwentysevenjoftqpanq_2{

	public Callback callback;

	public ImageUploader(Context context, String url) {
		super(context, url, 1);
	}

	/**
	 * @param path 本地文件路径
	 * @param filename 文件名称
	 */
	public void addFile(String key, String path, String filename, String mineType) {
		 twohundredtwentysevenavxozupdr.add(new FileWrapper(key, filename, path, mineType));
	}

	public void setCallback(Callback callback) {
		this.callback = callback;
	}
	
	public interface Callback{
		void onResult(String json);
	}
}
