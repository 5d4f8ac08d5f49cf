/*
 * Provides static wrappers over java.nio.file operations. walkTree uses a generic sneaky-rethrow
 * helper so that any Throwable from the walk escapes without a throws clause. move delegates
 * directly and still declares IOException.
 */
package com.unity3d.coherence;

import java.io.IOException;
import java.nio.file.CopyOption;
import java.nio.file.FileSystemException;
import java.nio.file.FileVisitOption;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

public abstract class FileUtils {
    public static void noOp() {
    }

    public static FileSystemException createFileException(String path) {
        return new FileSystemException(path);
    }

    // Walks only the direct entries of root; checked exceptions pass through undeclared.
    public static void walkTree(Path root, Set<FileVisitOption> options, FileVisitor<? super Path> visitor) {
        try {
            // A maxDepth of 1 visits root and its direct children but does not descend into
            // subdirectories.
            Files.walkFileTree(root, options, 1, visitor);
        } catch (Throwable thrown) {
            // sneakyThrow never returns; writing "throw" here tells the compiler the method ends
            // at this point.
            throw sneakyThrow(thrown);
        }
    }

    public static void move(Path source, Path target, CopyOption[] copyOptionArr) throws IOException {
        Files.move(source, target, copyOptionArr);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does no runtime check and the original throwable is thrown
        // unchanged.
        throw (T) thrown;
    }
}
