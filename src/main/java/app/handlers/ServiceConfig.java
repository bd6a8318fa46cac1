/*
 * A value holder for mail-server settings fixed by the only constructor: a set SMTP host, port 587
 * held as a string, and both authentication and STARTTLS switched on. equals, hashCode and
 * toString cover all four fields, so two instances are always equal.
 */
package app.handlers;

import app.dispatch.FragmentUtils;

public final class ServiceConfig {
    public final boolean auth;
    public final String host;
    public final String port;
    public final boolean startTls;

    public ServiceConfig() {
        this.host = "smtp.gmail.com";
        this.port = "587";
        this.auth = true;
        this.startTls = true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also returns false for null.
        if (!(obj instanceof ServiceConfig)) {
            return false;
        }
        ServiceConfig serviceConfig = (ServiceConfig) obj;
        if (!q8.a_2.b(this.host, serviceConfig.host)) {
            return false;
        }
        if (!q8.a_2.b(this.port, serviceConfig.port)) {
            return false;
        }
        if (this.auth != serviceConfig.auth) {
            return false;
        }
        return this.startTls == serviceConfig.startTls;
    }

    @Override
    public final int hashCode() {
        // FragmentUtils.hashCombine takes the port, the host hash times 31 and 31. Then auth and
        // startTls are folded in as 1 or 0, with a further multiply by 31 between them.
        int combined = FragmentUtils.hashCombine(this.port, this.host.hashCode() * 31, 31);
        return (combined + (this.auth ? 1 : 0)) * 31 + (this.startTls ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "Service(host=" + this.host + ", port=" + this.port + ", auth=" + this.auth + ", startTls=" + this.startTls + ")";
    }
}
