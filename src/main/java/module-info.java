/**
 * Exports the numbering service package and reads the annotations and shared variant modules it
 * uses.
 */
module com.e1c.g5rt.appengine.core.numbering.espi {
    requires com.e1c.annotations;
    requires com.e1c.g5rt.appengine.core.variant.shared;
    exports com.e1c.g5rt.appengine.core.numbering.espi;
}
