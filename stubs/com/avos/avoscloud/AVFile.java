/*
 * Stand-in for the cloud back end's SDK (com.avos.avoscloud, not to be had): a file kept by the
 * in-process store on this machine; its URL is a file: URL of the stored bytes.
 */
package com.avos.avoscloud;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class AVFile {

    private final String name;
    private final byte[] data;
    private String url;

    public AVFile(String name, byte[] data) {
        this.name = name;
        this.data = data;
    }

    public void save() throws AVException {
        try {
            File file = File.createTempFile("avfile", "-" + name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(data);
            }
            url = file.toURI().toString();
        } catch (IOException e) {
            throw new AVException(AVException.OTHER_CAUSE, e.getMessage());
        }
    }

    public String getUrl() {
        return url;
    }
}
