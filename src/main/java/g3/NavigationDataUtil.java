/*
 * Turns an encrypted, gzip-compressed navigation response body back into plain bytes, working in
 * place on the response passed in. Nothing happens unless the global HostConstant.ISENCRYPT flag
 * is on and the body is non-null, and on any failure the original body and charset are left as
 * they were.
 */
package g3;

import com.didi.hawaii.log.HWLog;
import com.didi.hawiinav.http.lsleskeiskm;
import com.didi.map.constant.HostConstant;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.zip.GZIPInputStream;

public class NavigationDataUtil extends com.didi.navi.outer.json.NavResponse {
    public static final int DEFAULT_LAYER_COUNT = 4;

    // Decrypts the response body and un-gzips it in place when encryption is on
    public static void decodeData(com.didi.navi.outer.json.NavResponse response){


        if(HostConstant.ISENCRYPT){
            if(response.data != null){
                byte[] data = response.data;
                // Only the local copy is replaced here; response.data keeps the original bytes
                // until decompression fully succeeds.
                data = lsleskeiskm.skciopqnmqwpdmc(data);

                // The result must be non-null and at most 32 bytes shorter than the input; for
                // example, a 100-byte body needs at least 68 bytes back, otherwise the body is
                // left untouched.
                if(data != null && data.length >= response.data.length - 32) {
                    try {
                        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                        ByteArrayInputStream inputStream = new ByteArrayInputStream(data);
                        GZIPInputStream gzipInputStream= new GZIPInputStream(inputStream);

                        byte[] buffer = new byte[1024];
                        int num = 0;
                        // read returns -1 at end of stream, which ends the loop.
                        while ((num = gzipInputStream.read(buffer,0,buffer.length)) > 0) {
                            outputStream.write(buffer, 0, num);
                        }

                        gzipInputStream.close();
                        inputStream.close();
                        outputStream.close();

                        // The body is swapped only after the whole stream is read, so a corrupt
                        // stream leaves the old bytes in place.
                        response.data = outputStream.toByteArray();
                        response.charset = "utf-8";
                    } catch (Exception e) {
                        // Any failure is only logged; the caller gets no signal and the body stays
                        // as it was.
                        HWLog.i("NavigationDataUtil", "parseData error");
                    }
                }
            }
        }
    }
}
