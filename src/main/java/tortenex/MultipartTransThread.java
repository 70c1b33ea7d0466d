/*
 * Sends a multipart/form-data upload. It sets the connection and content-type headers, then writes
 * the form fields, the files and the closing boundary in that order, and finally checks the
 * response code. Each part starts with the same boundary bytes followed by its own header bytes.
 * On a 200 or 206 reply, the response text goes to the ImageUploader callback, if one is set.
 */
package tortenex;

import android.content.Context;
import android.util.Pair;

import com.anbase.downup.FLog;
import com.anbase.downup.trans.TransThread;
import com.anbase.downup.twohundredtwentysevenhlppceyf_2;
import com.anbase.downup.twohundredtwentysevenkusdyxncf_2;
import com.anbase.downup.twohundredtwentysevenkznyps_2;
import com.anbase.downup.uploads.FileWrapper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.util.List;

public class MultipartTransThread extends TransThread{
    /**
     * Each read copies at most 4096 bytes, so a 10000-byte file goes out in chunks of 4096, 4096
     * and 1808 bytes when every read fills the buffer.
     */
    public final static int BUFFER_SIZE = 4096;

    public MultipartTransThread(Context context, com.anbase.downup.trans.twohundredtwentysevenfmhsoxsm_2 transManager, com.anbase.downup.trans.twohundredtwentysevenjoftqpanq_2 task){
		super(context, transManager, task);
	}

	public final void writeFiles(OutputStream out,  twohundredtwentysevenfmhsoxsm_2 context, twohundredtwentysevenvxbqilpr_2 module) throws IOException, StopRequestException {
		List<FileWrapper> files = b.twohundredtwentysevenavxozupdr;
		byte[] boundaryBytes = b.twohundredtwentysevenbrxiuv;
		// Stores the combined size of all files before any file bytes are copied.
		b.twohundredtwentysevenaxpqic = sumFileSizes(files);
		b.twohundredtwentysevenaxpqic = b.twohundredtwentysevenaxpqic;
		for(FileWrapper fileWrapper : files){
			out.write(boundaryBytes, 0, boundaryBytes.length);
			byte[] headers = fileWrapper.twohundredtwentysevenhlppceyf();
			out.write(headers, 0, headers.length);
			InputStream in = fileWrapper.twohundredtwentysevenmbqgbb();
			byte[] buf = new byte[BUFFER_SIZE];
			try {
				int readBytes;
				// The loop stops when read returns 0 or -1, and the finally block closes the
				// stream even if a write throws.
				while((readBytes = in.read(buf, 0, buf.length)) > 0){
					out.write(buf, 0, readBytes);
					// Adds this chunk to the cumulative count; the loop never resets the count, so
					// it carries across files instead of restarting for each one.
					b.twohundredtwentyseventttnzkghr += readBytes;
					twohundredtwentysevenaxpqic(b, module);
					
					if (readBytes > 0) {
						context.twohundredtwentysevencanenrbl = true;
					}
					FLog.twohundredtwentysevenwktax("TransManager", "upload " + b.twohundredtwentyseventttnzkghr + " for "
							+ b.twohundredtwentysevenfmhsoxsm);
					
					this.twohundredtwentysevenjoftqpanq();
				}
			} finally {
				closeQuietly(in);
			}
		}
	}

	/**
	 * Writes each field as boundary bytes followed by the bytes from
	 * twohundredtwentysevenaxpqic(name, value). With no fields, nothing is written, and the body
	 * starts with the first file's boundary.
	 */
	public final void writeFormFields(OutputStream out) throws IOException {
		final List<Pair<String, String>> formFields = b.twohundredtwentyseventttnzkghr();
		final byte[] boundaryBytes = b.twohundredtwentysevenbrxiuv;
		if (!formFields.isEmpty()) {
			for (Pair<String, String> formField : formFields) {
				// Write boundary
				out.write(boundaryBytes, 0, boundaryBytes.length);
				byte[] headers = b.twohundredtwentysevenaxpqic(formField.first, formField.second);
				out.write(headers, 0, headers.length);

			}
		}
	}

	/**
	 * Adds each file's twohundredtwentysevenkusdyxncf() value: files of 1000 and 2500 give 3500,
	 * and an empty list gives 0.
	 */
	public final long sumFileSizes(List<FileWrapper> files) {
		long count = 0;
		for (FileWrapper fileWrapper : files) {
			count += fileWrapper.twohundredtwentysevenkusdyxncf();
		}
		return count;
	}

	/**
	 * Null is ignored and any exception from close is swallowed, so a close failure cannot replace
	 * an exception already thrown while copying.
	 */
	public final void closeQuietly(InputStream closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (final Exception e) {
			}
		}
	}

	@Override
	public void twohundredtwentysevenvxbqilpr(twohundredtwentysevenvxbqilpr_2 module, twohundredtwentysevenkznyps_2 request) throws UnsupportedEncodingException {
		if (request.twohundredtwentysevenkznyps().twohundredtwentysevenavxozupdr.size() < 1){
            request.twohundredtwentysevenfmhsoxsm("Connection", "close");
        }else{
            request.twohundredtwentysevenfmhsoxsm("Connection", "Keep-Alive");
        }
        request.twohundredtwentysevenfmhsoxsm("ENCTYPE", "multipart/form-data");
		// The boundary named here comes from twohundredtwentysevenhgtxk, while the separators in
		// the body come from twohundredtwentysevenbrxiuv and twohundredtwentysevenkuwzshx(); a
		// multipart body can only be split into parts when these agree.
		request.twohundredtwentysevenfmhsoxsm("Content-Type", "multipart/form-data" + "; boundary=" + b.twohundredtwentysevenhgtxk);
	}

	@Override
	public void twohundredtwentysevenwktax(twohundredtwentysevenfmhsoxsm_2 context, twohundredtwentysevenvxbqilpr_2 module, twohundredtwentysevenhlppceyf_2 client) throws StopRequestException, IOException, RetryException {
		// Fields, then files, then the end boundary, which must come last to close the body; the
		// response code is checked only after the whole body is written.
		OutputStream out = client.twohundredtwentysevenjoftqpanq();
		writeFormFields(out);
		// 写入文件内容
		writeFiles(out, context, module);
		// 写入结尾
		byte[] endBoundary = b.twohundredtwentysevenkuwzshx();
		out.write(endBoundary,0,endBoundary.length);
		
		this.checkResponse(client);
	}

    public final void checkResponse(twohundredtwentysevenhlppceyf_2 client) throws IOException, StopRequestException{
        int responseCode = client.twohundredtwentysevenkznyps();

        // Only 200 and 206 count as success; any other code, for example 500, raises
        // StopRequestException with the message "http error 500".
        if (responseCode == HttpURLConnection.HTTP_PARTIAL || responseCode == HttpURLConnection.HTTP_OK){
			// The cast throws ClassCastException if the task is not an ImageUploader; when no
			// callback is set, the response body is not read.
			ImageUploader uploader = (ImageUploader)b;
			if (uploader.callback != null) {
				String response = twohundredtwentysevenkusdyxncf_2.twohundredtwentysevenvxbqilpr(client.twohundredtwentysevenfmhsoxsm());
				uploader.callback.onResult(response);
			}
        }else{
            throw new StopRequestException(responseCode, "http error " + responseCode);
        }
    }
}
