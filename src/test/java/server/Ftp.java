/*
 * Part of the stand-in for the app's server: the FTP server the snapshots' files are sent to (FtpUploadManager logs
 * in at BuildConfig.FTP_SERVER, 127.0.0.1, on the fixed port 21). It hands on to Apache FtpServer (a test dependency)
 * with the account the app logs in with; what it stores lies under the server's files (folder ftp), where the HTTP
 * stand-in serves it back at /server-files/ftp/<the path the app names>. Port 21 is one per machine while the tests
 * run in parallel JVMs, so only a test that sends files over FTP starts it, once for its JVM.
 */
package server;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.FtpException;
import org.apache.ftpserver.ftplet.UserManager;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;

import java.io.File;
import java.util.Collections;

public final class Ftp {

    private static File root;

    private Ftp() {
    }

    /** Starts the FTP server once for this JVM; answers the folder its files land in. */
    public static synchronized File start() {
        if (root == null) {
            File home = new File(Store.FILES, "ftp");
            home.mkdirs();
            try {
                FtpServerFactory server = new FtpServerFactory();
                ListenerFactory listener = new ListenerFactory();
                listener.setServerAddress("127.0.0.1");
                listener.setPort(21);
                server.addListener("default", listener.createListener());
                UserManager users = new PropertiesUserManagerFactory().createUserManager();
                BaseUser user = new BaseUser();
                user.setName("ftpadmin");
                user.setPassword("FTP_PASSWORD_PLACEHOLDER");
                user.setHomeDirectory(home.getAbsolutePath());
                user.setAuthorities(Collections.singletonList(new WritePermission()));
                users.save(user);
                server.setUserManager(users);
                FtpServer ftp = server.createServer();
                ftp.start();
            } catch (FtpException | RuntimeException e) {
                throw new IllegalStateException("ftp server on 127.0.0.1:21: " + e, e);
            }
            root = home;
        }
        return root;
    }
}
