package app.model;

/**
 * One stream quality that QualityAdapter lists. No member of it is read in this part of the program.
 */
public class Quality {
}
