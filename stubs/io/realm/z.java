// Stand-in for Realm (shrunk name z): a small working database. It keeps rows per model class,
// writes them to a file in the app's files folder at each commit, and reads them back at init.
package io.realm;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

public class z {
    private static File file;
    private static HashMap<String, ArrayList<J>> tables = new HashMap<>();
    private static boolean inTransaction;
    private boolean closed;

    /** init: opens the database file in the app's files folder. */
    @SuppressWarnings("unchecked")
    public static void a(Context context) {
        file = new File(context.getFilesDir(), "default.realm");
        tables = new HashMap<>();
        inTransaction = false;
        if (file.exists()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                tables = (HashMap<String, ArrayList<J>>) in.readObject();
            } catch (IOException | ClassNotFoundException e) {
                throw new IllegalStateException("Cannot read " + file, e);
            }
        }
    }

    /** getDefaultInstance */
    public static z k() {
        return new z();
    }

    /** beginTransaction */
    public void a() {
        checkOpen();
        inTransaction = true;
    }

    /** createObject: adds a new row of the class. */
    public <E extends J> E a(Class<E> clazz) {
        if (!inTransaction) {
            throw new IllegalStateException("createObject outside a transaction");
        }
        try {
            E row = clazz.getDeclaredConstructor().newInstance();
            table(clazz).add(row);
            return row;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(clazz.getName(), e);
        }
    }

    /** commitTransaction: writes every row to the file. */
    public void c() {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(tables);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write " + file, e);
        }
        inTransaction = false;
    }

    /** where */
    public <E extends J> RealmQuery<E> c(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(table(clazz));
    }

    /** close: the instance can't be used after it. */
    public void close() {
        closed = true;
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This instance is closed");
        }
    }

    private static ArrayList<J> table(Class<?> clazz) {
        return tables.computeIfAbsent(clazz.getName(), name -> new ArrayList<>());
    }
}
