package ir.landalin.prescription;

/**
 * Only this type is used, in the field declarations of the other modules.
 */
public class starter {
}
