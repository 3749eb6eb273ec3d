/*
 * Part of the stand-in for the app's server: the FTP server the snapshots' files are sent to (FtpUploadManager logs
 * in at BuildConfig.FTP_SERVER, 127.0.0.1, on the fixed port 21). It hands on to Apache FtpServer (a test dependency)
 * with the account the app logs in with; what it stores lies under the server's files (folder ftp), where the HTTP
 * stand-in serves it back at /server-files/ftp/<the path the app names>. Port 21 is one per machine while the tests
 * run in parallel JVMs, so only a test that sends files over FTP starts it, once for its JVM; while another JVM holds
 * the port (until its test class ends) it waits for it.
 */
package server;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerConfigurationException;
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
            long until = System.currentTimeMillis() + 120_000;
            while (!started(home)) {
                if (System.currentTimeMillis() > until) {
                    throw new IllegalStateException("ftp server on 127.0.0.1:21: the port stays taken");
                }
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    throw new IllegalStateException(e);
                }
            }
            root = home;
        }
        return root;
    }

    /** Starts the server on port 21 with the app's account; false while another JVM holds the port. */
    private static boolean started(File home) {
        FtpServer ftp = null;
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
            ftp = server.createServer();
            ftp.start();
            return true;
        } catch (FtpServerConfigurationException taken) {
            if (ftp != null) {
                ftp.stop();
            }
            return false;
        } catch (FtpException | RuntimeException e) {
            throw new IllegalStateException("ftp server on 127.0.0.1:21: " + e, e);
        }
    }
}
