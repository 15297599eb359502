package io.realm;

/**
 * Stand-in for Realm's Android library (io.realm), whose native library can't load on this JVM.
 * The base class of every stored class; Realm keeps its subclasses' objects as they are.
 */
public abstract class RealmObject {
}
