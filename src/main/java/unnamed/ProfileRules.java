/*
 * Defines a fixed, ordered table of validation rules for operator declarations, one entry per
 * operator name or name group, built once in the static initializer. Each rule pairs a name, a set
 * of names or a name regex with an array of declaration checks, and some rules add an extra
 * validation function. Check objects such as the member-or-extension check, the vararg/default
 * check and the single-parameter and no-parameter checks are shared singletons used across many
 * rules, while parameter-count minimums are created per rule. The resulting list is exposed as
 * RULES on a single shared instance.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class ProfileRules extends ModifierChecks {
    /**
     * Single shared instance, created before RULES in textual order, so static initialization runs
     * in that order.
     */
    public static final ProfileRules INSTANCE = new ProfileRules();
    public static final List<DeclarationChecks> RULES;

    static {
        // The array has exactly 19 slots, one for each rule stored at the end of this block.
        DeclarationChecks[] rules = new DeclarationChecks[19];
        IdentifierName getName = OperatorNames.GET;
        ParameterCountChecks.AtLeast atLeastOne = new ParameterCountChecks.AtLeast(1);
        // get needs a member-or-extension declaration with at least one parameter.
        DeclarationCheck[] getChecks = new DeclarationCheck[2];
        MemberKindChecks.MemberOrExtension memberOrExtension = MemberKindChecks.MemberOrExtension.INSTANCE;
        getChecks[0] = memberOrExtension;
        getChecks[1] = atLeastOne;
        DeclarationChecks getRule = new DeclarationChecks(getName, getChecks);
        IdentifierName setName = OperatorNames.SET;
        // set needs at least two parameters and adds the last-parameter validation function as a
        // third rule argument.
        DeclarationCheck[] setChecks = {memberOrExtension, new ParameterCountChecks.AtLeast(2)};
        ValidationFunction lastParameterCheck = ValidationFunction.LAST_PARAMETER_CHECK;
        DeclarationChecks setRule = new DeclarationChecks(setName, setChecks, lastParameterCheck);
        IdentifierName getValueName = OperatorNames.GET_VALUE;
        ParameterCountChecks.AtLeast atLeastTwo = new ParameterCountChecks.AtLeast(2);
        // Rules with four checks keep this order: the member check first, then the vararg/default
        // check, the count check and the property-parameter check.
        DeclarationCheck[] getValueChecks = new DeclarationCheck[4];
        getValueChecks[0] = memberOrExtension;
        VarargDefaultParamChecker varargDefaultCheck = VarargDefaultParamChecker.instance;
        getValueChecks[1] = varargDefaultCheck;
        getValueChecks[2] = atLeastTwo;
        PropertyParameterCheck propertyParameterCheck = PropertyParameterCheck.INSTANCE;
        getValueChecks[3] = propertyParameterCheck;
        DeclarationChecks getValueRule = new DeclarationChecks(getValueName, getValueChecks);
        IdentifierName setValueName = OperatorNames.SET_VALUE;
        // setValue differs from getValue only by requiring at least three parameters instead of
        // two.
        DeclarationCheck[] setValueChecks = {memberOrExtension, varargDefaultCheck, new ParameterCountChecks.AtLeast(3), propertyParameterCheck};
        DeclarationChecks setValueRule = new DeclarationChecks(setValueName, setValueChecks);
        IdentifierName provideDelegateName = OperatorNames.PROVIDE_DELEGATE;
        // provideDelegate uses the Fixed count check, built with no arguments, in place of a
        // minimum.
        DeclarationCheck[] provideDelegateChecks = {memberOrExtension, varargDefaultCheck, new ParameterCountChecks.Fixed(), propertyParameterCheck};
        DeclarationChecks provideDelegateRule = new DeclarationChecks(provideDelegateName, provideDelegateChecks);
        IdentifierName invokeName = OperatorNames.INVOKE;
        // invoke is constrained only by the member-or-extension check, with no limit on parameter
        // count.
        DeclarationCheck[] invokeChecks = {memberOrExtension};
        DeclarationChecks invokeRule = new DeclarationChecks(invokeName, invokeChecks);
        IdentifierName containsName = OperatorNames.CONTAINS;
        ReturnTypeChecks.BooleanReturnChecker returnsBoolean = ReturnTypeChecks.BooleanReturnChecker.INSTANCE;
        // contains requires exactly one parameter and a Boolean return, using the shared
        // single-parameter and Boolean-return checks.
        DeclarationCheck[] containsChecks = new DeclarationCheck[4];
        containsChecks[0] = memberOrExtension;
        ParameterCountChecks.SingleValueParameter singleParameter = ParameterCountChecks.SingleValueParameter.INSTANCE;
        containsChecks[1] = singleParameter;
        containsChecks[2] = varargDefaultCheck;
        containsChecks[3] = returnsBoolean;
        DeclarationChecks containsRule = new DeclarationChecks(containsName, containsChecks);
        IdentifierName iteratorName = OperatorNames.ITERATOR;
        // iterator, next and the unary group all reuse one NoValueParameters instance.
        DeclarationCheck[] iteratorChecks = new DeclarationCheck[2];
        iteratorChecks[0] = memberOrExtension;
        ParameterCountChecks.NoValueParameters noParameters = ParameterCountChecks.NoValueParameters.INSTANCE;
        iteratorChecks[1] = noParameters;
        DeclarationChecks iteratorRule = new DeclarationChecks(iteratorName, iteratorChecks);
        IdentifierName nextName = OperatorNames.NEXT;
        DeclarationCheck[] nextChecks = {memberOrExtension, noParameters};
        DeclarationChecks nextRule = new DeclarationChecks(nextName, nextChecks);
        IdentifierName hasNextName = OperatorNames.HAS_NEXT;
        // hasNext adds the Boolean-return check on top of the no-parameter rule used for next.
        DeclarationCheck[] hasNextChecks = {memberOrExtension, noParameters, returnsBoolean};
        DeclarationChecks hasNextRule = new DeclarationChecks(hasNextName, hasNextChecks);
        IdentifierName rangeToName = OperatorNames.RANGE_TO;
        // rangeTo and rangeUntil get identical but separate check arrays.
        DeclarationCheck[] rangeToChecks = {memberOrExtension, singleParameter, varargDefaultCheck};
        DeclarationChecks rangeToRule = new DeclarationChecks(rangeToName, rangeToChecks);
        IdentifierName rangeUntilName = OperatorNames.RANGE_UNTIL;
        DeclarationCheck[] rangeUntilChecks = {memberOrExtension, singleParameter, varargDefaultCheck};
        DeclarationChecks rangeUntilRule = new DeclarationChecks(rangeUntilName, rangeUntilChecks);
        IdentifierName equalsName = OperatorNames.EQUALS;
        // equals is the only rule that uses MemberOnly instead of the member-or-extension check,
        // and it adds its own check function.
        DeclarationCheck[] equalsChecks = {MemberKindChecks.MemberOnly.INSTANCE};
        EqualsCheckFunction equalsCheck = EqualsCheckFunction.INSTANCE;
        DeclarationChecks equalsRule = new DeclarationChecks(equalsName, equalsChecks, equalsCheck);
        IdentifierName compareToName = OperatorNames.COMPARE_TO;
        // The int-return check instance is read through a static field access, so the null-typed
        // expression is never dereferenced.
        DeclarationCheck[] compareToChecks = {memberOrExtension, ((ReturnTypeChecks.IntReturnChecker) null).INSTANCE, singleParameter, varargDefaultCheck};
        DeclarationChecks compareToRule = new DeclarationChecks(compareToName, compareToChecks);
        // One rule covers the whole binary-operator name collection, so each of those names gets
        // the same three checks.
        Collection<IdentifierName> binaryNames = (Collection) OperatorNames.BINARY_OPERATIONS;
        DeclarationCheck[] binaryChecks = {memberOrExtension, singleParameter, varargDefaultCheck};
        DeclarationChecks binaryRule = new DeclarationChecks(binaryNames, binaryChecks);
        Collection<IdentifierName> unaryNames = (Collection) OperatorNames.SIMPLE_UNARY_OPERATIONS;
        DeclarationCheck[] unaryChecks = {memberOrExtension, noParameters};
        DeclarationChecks unaryRule = new DeclarationChecks(unaryNames, unaryChecks);
        // inc and dec share one rule, which is built from a two-name list and an extra check
        // function.
        List incDecNames = CollectionUtils.listOf(new IdentifierName[]{OperatorNames.INC, OperatorNames.DEC});
        DeclarationCheck[] incDecChecks = {memberOrExtension};
        IncDecCheckFunction incDecCheck = IncDecCheckFunction.INSTANCE;
        DeclarationChecks incDecRule = new DeclarationChecks(incDecNames, incDecChecks, incDecCheck);
        Collection<IdentifierName> assignmentNames = (Collection) OperatorNames.ASSIGNMENT_OPERATIONS;
        // Assignment operators must return Unit and take a single parameter.
        DeclarationCheck[] assignmentChecks = {memberOrExtension, ReturnTypeChecks.UnitReturnChecker.INSTANCE, singleParameter, varargDefaultCheck};
        DeclarationChecks assignmentRule = new DeclarationChecks(assignmentNames, assignmentChecks);
        RegexPattern componentRegex = OperatorNames.COMPONENT_REGEX;
        DeclarationCheck[] componentChecks = {memberOrExtension, noParameters};
        // The regex is null-checked under the name regex before it is used to build the rule.
        KotlinChecks.checkNotNullParameter(componentRegex, "regex");
        // The rule receives a two-element copy of the checks, not the array literal itself.
        DeclarationCheck[] componentChecksCopy = Arrays.copyOf(componentChecks, 2);
        DescriptorNullFunction descriptorCheck = DescriptorNullFunction.instance;
        // The component rule matches names by regex rather than by a fixed name, passing null for
        // the name slots and DescriptorNullFunction as its extra function.
        DeclarationChecks componentRule = new DeclarationChecks(null, componentRegex, null, descriptorCheck, componentChecksCopy);
        // Stored in the same order as built, so any lookup that walks RULES sees get first and the
        // component rule last.
        rules[0] = getRule;
        rules[1] = setRule;
        rules[2] = getValueRule;
        rules[3] = setValueRule;
        rules[4] = provideDelegateRule;
        rules[5] = invokeRule;
        rules[6] = containsRule;
        rules[7] = iteratorRule;
        rules[8] = nextRule;
        rules[9] = hasNextRule;
        rules[10] = rangeToRule;
        rules[11] = rangeUntilRule;
        rules[12] = equalsRule;
        rules[13] = compareToRule;
        rules[14] = binaryRule;
        rules[15] = unaryRule;
        rules[16] = incDecRule;
        rules[17] = assignmentRule;
        rules[18] = componentRule;
        // The finished array becomes the RULES list, in index order.
        RULES = CollectionUtils.listOf(rules);
    }
}
