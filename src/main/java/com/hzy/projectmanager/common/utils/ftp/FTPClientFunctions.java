package com.hzy.projectmanager.common.utils.ftp;

import android.util.Log;

import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;
import java.io.FileInputStream;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPReply;

/**
 * This <code>class</code> implements the functionality of a FTP
 * Client.
 * 
 */
public class FTPClientFunctions {

	private FTPClient ftpClient = null;
		private static final String TAG = "FtpClient";

	/**
	 * Method to connect to a FTP Server
	 * 
	 * @param host Name of the FTP Server
	 * @param username Login username of the FTP Server
	 * @param password Login password of the FTP Server
	 * @param port Port Number of the FTP Server
	 * @return Return TRUE if successfully connected, FALSE if connection fails
	 */

	public boolean ftpConnect(String host, String username, String password,
			int port) {
		try {
			ftpClient = new FTPClient();
			Log.e(TAG, "connecting to the ftp server " + host + " ：" + port);
			ftpClient.connect(host, port);
			if (FTPReply.isPositiveCompletion(ftpClient.getReplyCode())) {
				Log.e(TAG, "login to the ftp server");
				boolean status = ftpClient.login(username, password);
				ftpClient.setFileType(FTP.BINARY_FILE_TYPE);
                ftpClient.enterLocalPassiveMode();
				return status;
			}
			ftpClient.disconnect();
		} catch (Exception e) {
			e.printStackTrace();
			CrashReport.postCatchedException(new Throwable("FTP CONNECT FAIL REASON : " + e.getLocalizedMessage()));
			Log.e(TAG, "Error: could not connect to host " + host);
			if (ftpClient != null && ftpClient.isConnected()) {
				try {
					ftpClient.disconnect();
				} catch (Exception ignored) {
				}
			}
		}// end catch
		return false;
	}// end ftpConnect

	// Ftp Disconnect

	/**
	 * Method to disconnect from a FTP Server
	 * 
	 * @return TRUE if successfully disconnected, FALSE if error Occurs
	 */
	public boolean ftpDisconnect() {
		if(ftpClient == null) {
			return true;
		}
		try {
			try {
				ftpClient.logout();
			} finally {
				ftpClient.disconnect();
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			CrashReport.postCatchedException(new Throwable("FTP DISCONNECT FAIL REASON : "
					+ e.getLocalizedMessage()));
			Log.e(TAG, "Error occurred while disconnecting from ftp server.");
		}// end catch
		return false;
	}// end ftpDisconnect

	// Ftp Upload File

	/**
	 * Method to upload the File to the FTP Server
	 * 
	 * @param srcFilePath Source File Path
	 * @param desFileName File Name to be kept on the FTP Server
	 * @return TRUE if successfully uploaded, FALSE if error occurs
	 */
	public boolean ftpUpload(String srcFilePath, String desFileName) {
		boolean status = false;
		try {
			FileInputStream srcFileStream = new FileInputStream(srcFilePath);
			try {
				status = ftpClient.storeFile(desFileName, srcFileStream);
			} finally {
				srcFileStream.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
			CrashReport.postCatchedException(new Throwable("FTP UPLOAD FAIL REASON : "
					+ e.getLocalizedMessage()));
			Log.e(TAG, "upload failed: " + e.getLocalizedMessage());
		}
		return status;
	}// end ftpUpload


	// cd Directory

	/**
	 * Method to change the working Directory on the FTP Server
	 * 
	 * @param directory Directory Name
	 * @return TRUE if successfully completed, FALSE if error occurs
	 */
	public boolean ftpChangeDir(String directory) {
		boolean status = false;
		try {
			String[] dirs = directory.split(File.separator);
			for(String dir : dirs){
				ftpClient.makeDirectory(dir);
				status = ftpClient.changeWorkingDirectory(dir);
			}
		} catch (Exception e) {
			e.printStackTrace();
			CrashReport.postCatchedException(new Throwable("FTP DIR FAIL REASON : "
					+ e.getLocalizedMessage()));
			Log.e(TAG, "change directory failed: " + e.getLocalizedMessage());
		}
		return status;
	}// end ftpChangeDir

}
