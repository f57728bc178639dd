// Stand-in for Realm (io.realm, replaced: its native library and bytecode transformer do not run on the JVM): the stored schema does not match the models (never thrown by the in-memory store).
package io.realm.exceptions;

public class RealmMigrationNeededException extends RuntimeException {
    public RealmMigrationNeededException(String message) {
        super(message);
    }
}
