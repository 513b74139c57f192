/*
 * Value holder for a map of phone number DTOs keyed by string. Equality, hash code and text are
 * all taken from the map.
 */
package unnamed;

import java.util.Map;

public final class PhoneNumberDTOCollection {
    public final Map<String, PhoneNumberDto> mapOfNumbers;

    public PhoneNumberDTOCollection(Map<String, PhoneNumberDto> mapOfNumbers) {
        this.mapOfNumbers = mapOfNumbers;
    }

    @Override
    public boolean equals(Object other) {
        boolean result = true;
        // The same reference is equal at once. Otherwise the result is equal only when other is a
        // PhoneNumberDTOCollection whose map is equal; Map.equals compares entries whatever the
        // map class. A null other fails instanceof and gives false.
        if (this != other) {
            if (other instanceof PhoneNumberDTOCollection) {
                PhoneNumberDTOCollection otherDto = (PhoneNumberDTOCollection) other;
                if(mapOfNumbers.equals(otherDto.mapOfNumbers)){
                    return result;
                }
            }
            result = false;
        }

        return result;
    }

    @Override
    public int hashCode() {
        // Uses the same map as equals, so equal collections get equal hash codes.
        return this.mapOfNumbers.hashCode();
    }

    @Override
    public String toString() {
        return "PhoneNumberDTOCollection(mapOfNumbers=" + this.mapOfNumbers + ")";
    }
}
