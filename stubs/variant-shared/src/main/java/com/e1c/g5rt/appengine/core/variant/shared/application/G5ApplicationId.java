// Stand-in for the outside application ID, compared by value.
package com.e1c.g5rt.appengine.core.variant.shared.application;

public record G5ApplicationId(String id) {
}
