/*
 * Declares one accessor named after each of several Java keywords; most return long, while forId,
 * intId and tryId return String. The code here gives the values no meaning; implementers decide
 * it.
 */
package garteto.measurement2;

public interface KeywordIds {
    long booleanId();

    long breakId();

    long byteId();

    long caseId();

    long catchId();

    long charId();

    long classId();

    long constId();

    long doId();

    long doubleId();

    long elseId();

    long finalId();

    long floatId();

    String forId();

    long gotoId();

    long ifId();

    long importId();

    String intId();

    long longId();

    long nativeId();

    long newId();

    long publicId();

    long returnId();

    long shortId();

    long staticId();

    long superId();

    long switchId();

    long thisId();

    long throwId();

    long throwsId();

    String tryId();

    long voidId();

    long whileId();
}
