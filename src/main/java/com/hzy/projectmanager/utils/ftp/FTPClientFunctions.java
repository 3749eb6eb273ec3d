package com.hzy.projectmanager.utils.ftp;

import android.util.Log;

import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;
import java.io.FileInputStream;

import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPReply;

/**
 * Helper for general FTP client commands.
 */

public class FTPClientFunctions {
    private static final String TAG = "sunhg";
    private FTPClient ftpClient = null;

    public FTPClientFunctions() {
    }

    /**
     * Method to connect to the ftp server with the login pass supplied
     *
     * @param host
     * @param username username of ftp account
     * @param password password of ftp account
     * @param port     port number
     * @return true if there is a successful login
     */
    public boolean ftpConnect(String host, String username, String password, int port) {
        try {
            ftpClient = new FTPClient();
            Log.e(TAG, "connecting to the ftp server " + host + " ：" + port);
            ftpClient.connect(host, port);
            if (FTPReply.isPositiveCompletion(ftpClient.getReplyCode())) {
                Log.e(TAG, "login to the ftp server");
                boolean status = ftpClient.login(username, password);
                ftpClient.setFileType(FTPClient.BINARY_FILE_TYPE);
                ftpClient.enterLocalPassiveMode();
                return status;
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.postCatchedException(new Throwable("FTP CONNECT FAIL REASON : " + e.getLocalizedMessage()));
            Log.e(TAG, "Error: could not connect to host " + host);
        }
        return false;
    }


    /***********************************************************************
     * Logout from ftp and disconnect from server.
     **********************************************************************/
    public boolean ftpDisconnect() {
        if (ftpClient == null) return true;
        try {
            try {
                ftpClient.logout();
            } finally {
                ftpClient.disconnect();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.postCatchedException(new Throwable("FTP DISCONNECT FAIL REASON : " + e.getLocalizedMessage()));
            Log.e(TAG, "Error occurred while disconnecting from ftp server.");
        }
        return false;
    }


    /***********************************************************************
     * Upload the local file to the current directory of the ftp server
     *
     * @param localFilePath_to_upload full path of the file on local storage
     * @param fileName_to_be_upload   name of the file after being uploaded
     * @return true if the file was successfully uploaded.
     **********************************************************************/
    public boolean ftpUpload(String localFilePath_to_upload, String fileName_to_be_upload) {
        boolean status = false;
        try {
            FileInputStream srcFileStream = new FileInputStream(localFilePath_to_upload);
            try {
                status = ftpClient.storeFile(fileName_to_be_upload, srcFileStream);
            } finally {
                srcFileStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.postCatchedException(new Throwable("FTP UPLOAD FAIL REASON : " + e.getLocalizedMessage()));
            Log.e(TAG, "upload failed: " + e.getLocalizedMessage());
        }
        return status;
    }

    /***********************************************************************
     * Change to the specified directory on the FTP server, creating each
     * path segment first.
     *
     * @param dir_to_move relative path of the folder or directory
     * @return true if changing into the last path segment succeeded
     **********************************************************************/
    public boolean ftpChangeDir(String dir_to_move) {
        boolean status = false;
        try {
            String[] dirs = dir_to_move.split(File.separator);
            for (String s : dirs) {
                ftpClient.makeDirectory(s);      //createDirectory
                status = ftpClient.changeWorkingDirectory(s);
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.postCatchedException(new Throwable("FTP DIR FAIL REASON : " + e.getLocalizedMessage()));
            Log.e(TAG, "change directory failed: " + e.getLocalizedMessage());
        }
        return status;
    }
}
