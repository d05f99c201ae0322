/*
 * Command-line tool that asks a VPMS TCP session factory at the given host and port for its info
 * text and prints it. Unless the text starts with "ERROR", it also saves the text to a file in the
 * working directory, named with the current time to the millisecond.
 */
package com.daltafen.dip.jvpms.remote;

import com.daltafen.dip.jvpms.runtime.base.VpmsTcpSessionFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class VpmsServerInfo {
    public static void main(String[] args) {
        if (args.length != 2) {
            System.out.println("Usage: VpmsServerInfo addr port");
            return;
        }
        // A non-numeric port throws NumberFormatException out of main.
        String info = info(args[0], Integer.parseInt(args[1]));
        System.out.println(info);
        if (!info.startsWith("ERROR"))
            writeInfoFile(info);
    }
    
    private static String info(String host, int port) {
        VpmsTcpSessionFactory factory = new VpmsTcpSessionFactory(host, port);
        return factory.info();
    }
    
    private static void writeInfoFile(String info) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS");
        // The millisecond timestamp gives each run its own file, unless two runs start in the same
        // millisecond.
        String fileName = "vpms-sever-info--" + format.format(new Date()) + ".txt";
        try {
            // If the file cannot be created, the FileNotFoundException is swallowed and the info
            // is only printed.
            PrintStream out = new PrintStream(new File(fileName));
            try {
                out.print(info);
            } finally {
                out.close();
            }
        } catch (FileNotFoundException e) {
            // ignore
        }
    }
}
