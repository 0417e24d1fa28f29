/*
 * Pairs a file with a separate path string; both are set once in the constructor, and this class
 * never changes them.
 */
package cysalio.agentapp.model;

import java.io.File;

public class DocImageModel {
    private File file;
    private String path;

    public DocImageModel(File file, String path) {
        this.file = file;
        this.path = path;
    }

    public File getFile() {
        return file;
    }

    public String getPath() {
        return path;
    }
}
