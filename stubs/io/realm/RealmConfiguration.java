package io.realm;

/**
 * Stand-in for Realm's RealmConfiguration (part of the Realm stand-in, see Realm.java: Realm has no
 * JVM build). A configuration names a store; instances with the same name share one in-memory store.
 */
public class RealmConfiguration {

    private final String name;

    private RealmConfiguration(String name) {
        this.name = name;
    }

    public String getPath() {
        return name;
    }

    public static class Builder {
        private String name = "default.realm";

        public Builder name(String filename) {
            this.name = filename;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(name);
        }
    }
}
