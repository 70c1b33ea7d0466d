package digest;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {
    /**
     * 计算文件md5值，文件不存在时返回null
     */
    public static String md5(File file) throws NoSuchAlgorithmException, IOException {
        // A directory also gives null, not only a missing path.
        if (!file.isFile()) {
            return null;
        }
        MessageDigest digest;
        // 读取字节流长度
        int len;
        try {
            byte[] buffer = new byte[1024];
            digest = MessageDigest.getInstance("MD5");
            try (FileInputStream in = new FileInputStream(file)) {
                while ((len = in.read(buffer, 0, 1024)) != -1) {
                    digest.update(buffer, 0, len);
                }
            }
        } catch (NoSuchAlgorithmException e) {
            throw e;
        } catch (IOException e) {
            throw e;
        }
        // Signum 1 keeps the value positive, so the hex has no minus sign; leading zeros are kept
        // so the result is always 32 characters.
        BigInteger bigInt = new BigInteger(1, digest.digest());
        return String.format("%032x", bigInt);
    }
}
