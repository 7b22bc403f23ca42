/*
 * Runs a fixed, branch-free boolean network over the int fields of a shared KeccakState each time
 * onResult is called. The constructor only stores the state reference. onResult reads fields into
 * locals, combines them with AND, OR, XOR and NOT, and writes the results back into the same
 * object, so each call moves the state one step further. Every int holds 32 independent bit
 * positions, so the network runs on all of them at once. Many fields double as scratch and are
 * written several times, so the statement order is the algorithm: only each field's last write
 * survives, and later steps take the earlier values they need from locals.
 */
package garteto.ads;

/**
 * ResultListener whose callback rewrites the bound state in place; it keeps no other data, so
 * every effect of a call lands in the state object.
 */
public final class KeccakPermutation3
  implements ResultListener
{
  /**
   * The object each call reads and rewrites. Being final ties the listener to one state for its
   * lifetime, but the fields change on every call and any other holder of this reference sees
   * those changes.
   */
  public final KeccakState state;

  /**
   * Keeps the given reference as is, so the network later mutates the caller's own object.
   */
  public KeccakPermutation3(KeccakState state, BitsliceConfig config)
  {
    this.state = state;
  }

  @Override
  public final void onResult(byte[] input, byte[] output)
  {
    // Bitsliced boolean circuit: the state words are read, combined and written back in place.
    KeccakState state = this.state;
    // Locals named after fields hold the values the fields had on entry; several of these fields
    // are overwritten later, and later steps must still see the entry values.
    int lane143 = state.lane143;
    int lane131 = state.lane131;
    // The inner write stores ~lane131 & lane143 in lane41, and that value is XORed into lane107.
    // For lane131 = 0b1100 and lane143 = 0b1010 the inner term is 0b0010, so lane107 flips only
    // that bit. lane41 then serves as scratch and is rewritten twice before anything reads it.
    int t0 = state.lane107 = (state.lane41 = ~lane131 & lane143) ^ state.lane107;
    int lane4 = state.lane4;
    int t1 = state.lane41 = lane4 | lane131;
    int lane27 = state.lane27;
    int t2 = state.lane41 = t1 ^ lane27;
    int t3 = lane131 ^ lane143;
    state.lane74 = t3;
    // t3 is the XOR of lane131 and lane143, and t6 below is their AND; many later terms are built
    // from this pair.
    int t4 = state.lane100 = t3 ^ lane4;
    int t5 = state.lane64 = ~lane4 & t3;
    int t6 = lane131 & lane143;
    state.lane98 = t6;
    // (~lane4 & t6) ^ t6 reduces to lane4 & t6: with lane4 = 0b0110 and t6 = 0b0011, the inner
    // term is 0b0001 and XOR with t6 gives 0b0010, which is lane4 & t6.
    int t7 = state.lane99 = (state.lane99 = ~lane4 & t6) ^ t6;
    int t8 = state.lane55 = (state.lane55 = lane4 | t6) ^ lane27;
    int t9 = state.lane35 = lane4 | t6;
    // ~t6 & lane143 equals lane143 & ~lane131, the same value first written to lane41, because t6
    // is lane131 & lane143.
    int t10 = ~t6 & lane143;
    state.lane28 = t10;
    int t11 = state.lane17 = (state.lane17 = lane4 | t10) ^ lane27;
    // t12 is lane131 ^ (t6 & ~lane4). A bit where lane131 and lane143 are 1 and lane4 is 0 gives 1
    // ^ 1 = 0. A bit where lane131 is 1 and lane143 is 0 keeps lane131's 1.
    int t12 = state.lane60 = lane131 ^ (state.lane60 = t6 & ~lane4);
    int t13 = state.lane88 = (state.lane88 = ~lane4 & t6) ^ lane143;
    int t14 = state.lane69;
    int lane124 = state.lane124;
    int t15 = state.lane69 = t14 & ~lane124;
    // lane69 is written twice in a row. Only the second value, lane84 ^ (entry lane69 & ~lane124),
    // remains for later use, with the entry value taken from t14.
    int t16 = state.lane69 = state.lane84 ^ t15;
    // The compound |= reads lane22's entry value, so this must run before the many later writes
    // that use lane22 as scratch.
    int t17 = state.lane22 |= lane124;
    int t18 = state.lane22 = state.lane24 ^ t17;
    int lane2 = state.lane2;
    int t19 = state.lane114 = (state.lane22 = t16 ^ (state.lane22 = ~t18 & lane2)) ^ state.lane114;
    int lane136 = state.lane136;
    int t20 = state.lane22 = lane136 & lane124;
    int lane128 = state.lane128;
    int t21 = state.lane22 = t20 ^ lane128;
    // Java evaluates left to right and assigns only after the right side, so each trailing field
    // read here sees the value from before this statement. t21 is XORed into lane92, that result
    // into lane23, then into lane71, and finally into lane132.
    int t22 = (state.lane71 = (state.lane23 = (state.lane92 ^= t21) ^ state.lane23) ^ state.lane71) ^ state.lane132;
    state.lane132 = t22;
    int lane118 = state.lane118;
    int t23 = state.lane71 = lane118 & ~t22;
    int t24 = state.lane23 = t22 | lane118;
    // (t22 | lane118) ^ lane118 equals t22 & ~lane118: for t22 = 0b1100 and lane118 = 0b1010 the
    // OR is 0b1110, and XOR gives 0b0100.
    int t25 = state.lane92 = (state.lane92 = t22 | lane118) ^ lane118;
    int lane120 = state.lane120;
    int t26 = state.lane92 = ~t25 & lane120;
    int lane123 = state.lane123;
    int t27 = state.lane92 = t26 & ~lane123;
    int t28 = state.lane30 |= t22;
    // Same chained pattern: lane40 loses the lane124 bits and takes in lane52, and the running XOR
    // then passes through lane91 and into lane7.
    int t29 = (state.lane91 = (state.lane40 = (state.lane40 &= ~lane124) ^ state.lane52) ^ state.lane91) ^ state.lane7;
    state.lane7 = t29;
    int lane152 = state.lane152;
    int t30 = t29 & lane152;
    state.lane91 = t30;
    int t31 = state.lane106 ^= t30;
    int lane133 = state.lane133;
    int t32 = state.lane106 = (state.lane106 = t31 | lane133) ^ t29;
    // (lane120 & t30) ^ t30 reduces to t30 & ~lane120, which clears the t30 bits that lane120 also
    // has set.
    int t33 = state.lane40 = (state.lane40 = lane120 & t30) ^ t30;
    int t34 = state.lane26 = (state.lane26 ^= t33) | t22;
    int t35 = ~t30 & lane152;
    state.lane40 = t35;
    int t36 = state.lane52 = lane120 & ~t35;
    // The inner write leaves lane120 & ~t35 in lane22 only long enough to invert it, so t37 is set
    // where lane133 is 1 and either lane120 is 0 or t35 is 1.
    int t37 = state.lane22 = ~(state.lane22 = lane120 & ~t35) & lane133;
    int t38 = state.lane69 = t35 ^ lane120;
    int t39 = (state.lane24 = lane152 & ~t29) & lane120;
    state.lane24 = t39;
    int t40 = state.lane84 = lane133 & ~t39;
    int t41 = state.lane42 ^ t29;
    state.lane42 = t41;
    // ((t41 | lane133) | t22) ^ t41 equals (lane133 | t22) & ~t41, since XOR with t41 clears every
    // bit the OR took from t41.
    int t42 = state.lane61 = (state.lane61 = (state.lane61 = t41 | lane133) | t22) ^ t41;
    int lane1 = state.lane1;
    int t43 = state.lane61 = t42 | lane1;
    int t44 = lane120 & t29;
    state.lane42 = t44;
    int t45 = state.lane6 = t44 & ~lane133;
    int t46 = (state.lane47 = t29 & ~lane152) ^ state.lane51;
    state.lane51 = t46;
    int t47 = state.lane47 = (state.lane47 = lane133 & t46) | t22;
    int t48 = t29 | lane152;
    state.lane97 = t48;
    int t49 = state.lane26 = (state.lane22 = (state.lane16 ^= t48) ^ t37) ^ t34;
    int t50 = state.lane84 = (state.lane84 = t40 ^ t48) & ~t22;
    int t51 = state.lane22 = ~t29 & lane133;
    int t52 = t29 ^ lane152;
    state.lane16 = t52;
    // lane68 holds an eight-step chain, evaluated innermost first: mask, XOR, invert-and-mask, XOR
    // t44, drop t22 bits, XOR t45, OR lane1, XOR t49. Its final value is then XORed into lane29's
    // entry value, which is read last as the right operand.
    int t53 = state.lane29 = (state.lane68 = (state.lane68 = (state.lane68 = (state.lane68 = (state.lane68 = t44
            ^ (state.lane68 = ~(state.lane68 = (state.lane68 = lane120 & t52) ^ t35) & lane133)) & ~t22) ^ t45) | lane1) ^ t49)
            ^ state.lane29;
    int t54 = state.lane102 = (state.lane102 ^= t52) ^ lane133;
    int t55 = state.lane30 = (state.lane52 = t38 ^ (state.lane52 = (state.lane52 = t52 ^ t36) & ~lane133)) ^ t28;
    int t56 = state.lane84 = t50 ^ (state.lane52 = t38 ^ (state.lane52 = lane133 & t52));
    int t57 = state.lane121 = (state.lane47 = t55 ^ (state.lane47 = (state.lane47 = (state.lane52 = t46
            ^ (state.lane52 = (state.lane52 = t30 ^ (state.lane52 = lane120 & t52)) | lane133)) ^ t47) & ~lane1)) ^ state.lane121;
    state.lane112 = (state.lane61 = (state.lane47 = t54 ^ (state.lane47 = (state.lane47 = t39
            ^ (state.lane47 = (state.lane47 = t48 ^ (state.lane47 = ~t52 & lane120)) | lane133)) & ~t22)) ^ t43) ^ state.lane112;
    // lane22 again acts as a single scratch register through this chain. The result is XORed into
    // lane138, and the next line stores it there.
    int t58 = (state.lane22 = (state.lane22 = (state.lane22 = t32 ^ (state.lane22 = (state.lane22 = (state.lane103 ^= t52) ^ t51) | t22)) | lane1)
            ^ t56) ^ state.lane138;
    state.lane138 = t58;
    int lane113 = state.lane113;
    int t59 = state.lane22 = lane113 | t58;
    // The entry lane9 is ORed with lane89, then XORed with lane125 and then with lane0. The result
    // replaces lane0 and stays in t60, which masks several later terms.
    int t60 = (state.lane9 = (state.lane9 = state.lane89 | state.lane9) ^ state.lane125) ^ state.lane0;
    state.lane0 = t60;
    // &= keeps only the lane20 bits also set in t60 before lane46 is XORed in, so lane20's entry
    // value matters only where t60 is 1.
    int t61 = state.lane20 = (state.lane20 &= t60) ^ state.lane46;
    int t62 = state.lane108 = (state.lane108 = ~state.lane108 & t60) ^ state.lane45;
    int t63 = state.lane72;
    int t64 = state.lane108 = t62 & ~t63;
    int t65 = state.lane90 = (state.lane90 = ~state.lane90 & t60) ^ state.lane50;
    int t66 = state.lane78 = ~state.lane78 & t60;
    int t67 = (state.lane78 = (state.lane78 = (state.lane78 = state.lane37 ^ t66) | t63) ^ t61) ^ state.lane139;
    state.lane139 = t67;
    // This reads lane53 before its first write in the method, so the entry value takes part. t68
    // keeps the t19 bits where (t67 | lane27) ^ lane53 is 0.
    int t68 = state.lane78 = t19 & ~(state.lane78 = (state.lane78 = t67 | lane27) ^ state.lane53);
    int t69 = state.lane100 = t4 ^ t67;
    int t70 = state.lane105;
    int t71 = t7 ^ (state.lane53 = t67 & ~t70);
    state.lane53 = t71;
    // t71 ^ (t71 & t19) equals t71 & ~t19: with t71 = 0b1100 and t19 = 0b1010 the AND is 0b1000
    // and the XOR 0b0100.
    int t72 = state.lane20 = t71 ^ (state.lane20 = t71 & t19);
    int lane11 = state.lane11;
    int t73 = state.lane20 = ~t72 & lane11;
    int t74 = state.lane35 = t19 & (state.lane35 = t5 ^ (state.lane35 = t67 | t9));
    int t75 = state.lane55 = (state.lane55 = t19 & ~(state.lane55 = (state.lane55 = t8 & ~t67) ^ state.lane75))
            ^ (state.lane41 = (state.lane41 = ~t2 & t67) ^ t70);
    // lane54 first loses its t67 bits and is XORed with lane4. That value goes through the t68 XOR
    // and the lane11 mask, is combined with the lane99 chain and, via t76, with lane128's entry
    // value.
    int t76 = (state.lane78 = (state.lane78 = (state.lane78 = (state.lane54 = lane4 ^ (state.lane54 &= ~t67)) ^ t68) & lane11)
            ^ (state.lane99 = (state.lane99 = t19 & ~(state.lane99 = t6 ^ (state.lane99 = t7 & ~t67))) ^ t69)) ^ lane128;
    state.lane128 = t76;
    int t77 = state.lane94;
    // The same t77 | t76 is stored in three fields here; each copy is later overwritten on its own
    // schedule, so they are not interchangeable.
    int t78 = state.lane78 = t77 | t76;
    int t79 = state.lane99 = t77 | t76;
    int t80 = state.lane100 = t77 & ~t76;
    int t81 = state.lane54 = t77 | t76;
    // (t76 | t77) ^ t77 equals t76 & ~t77: for t76 = 0b0110 and t77 = 0b0011 the result is 0b0100.
    int t82 = state.lane41 = (state.lane41 = t76 | t77) ^ t77;
    int t83 = state.lane27 = t0 ^ (state.lane27 = t67 | lane27);
    int t84 = state.lane35 = (state.lane17 = (state.lane17 = t67 | t11) ^ t70) ^ t74;
    int lane145 = state.lane145;
    int t85 = state.lane17 = lane145 & ~t67;
    int t86 = state.lane105 = t12 ^ (state.lane105 = t70 & ~t67);
    int lane150 = state.lane150;
    int t87 = t67 | lane150;
    state.lane60 = t87;
    // lane107 and lane75 both get lane145 & t87; lane107 is overwritten on the next line, so only
    // t88 keeps this copy for that use.
    int t88 = state.lane107 = lane145 & t87;
    int t89 = state.lane75 = lane145 & t87;
    // The inner write leaves t87 & ~lane150 in lane60, which equals t67 & ~lane150 because t87 is
    // t67 | lane150. A 1 after XOR with t88 clears that bit of lane143.
    int t90 = state.lane107 = lane143 & ~(state.lane107 = (state.lane60 = t87 & ~lane150) ^ t88);
    int t91 = state.lane60 = ~t67 & lane145;
    int t92 = state.lane53 = lane145 & t67;
    int t93 = lane150 & ~t67;
    state.lane37 = t93;
    int t94 = state.lane75 = t89 ^ t93;
    int t95 = state.lane25 ^= t94;
    int t96 = state.lane70;
    int t97 = state.lane25 = t95 & t96;
    // The parenthesised write stores t93 & lane145 in lane37, and the next line replaces it with
    // the XOR with lane150.
    int t98 = (state.lane37 = t93 & lane145) ^ lane150;
    state.lane37 = t98;
    int t99 = t67 & lane150;
    state.lane75 = t99;
    int t100 = state.lane53 = (state.lane53 = lane143 & ~(state.lane53 = t92 ^ t99)) ^ t98;
    int t101 = state.lane50 = lane143 & ~(state.lane50 = lane145 & t99);
    int t102 = t97 ^ (state.lane50 = state.lane43 ^ t101);
    state.lane25 = t102;
    int lane44 = state.lane44;
    int t103 = state.lane50 = t102 | lane44;
    int t104 = state.lane25 = t102 & lane44;
    int t105 = state.lane43 = lane143 & ~(state.lane43 = lane145 & ~t99);
    // The inner write leaves lane145 & ~t99 in lane45 before XOR with t67. The combination is
    // XORed into lane81's entry value, inverted and masked by t96 (lane70's entry value).
    int t106 = state.lane81 = ~(state.lane81 = (state.lane45 = (state.lane45 = lane145 & ~t99) ^ t67) ^ state.lane81) & t96;
    int t107 = t99 ^ t91;
    state.lane60 = t107;
    int t108 = state.lane45 = ~(state.lane45 = (state.lane45 = lane143 & t107) ^ t98) & t96;
    int t109 = state.lane60 = lane143 & t107;
    int t110 = ~t99 & lane150;
    state.lane75 = t110;
    // The inner chain sets lane17 to t85 ^ t110. t96 masks the inverted result, and t100 is XORed
    // in to give t111.
    int t111 = t100 ^ (state.lane60 = ~(state.lane60 = t109 ^ (state.lane17 = t85 ^ t110)) & t96);
    state.lane60 = t111;
    int t112 = (state.lane75 = ~t110 & lane145) ^ t67;
    state.lane75 = t112;
    int t113 = t106 ^ (state.lane107 = t90 ^ t112);
    state.lane81 = t113;
    // The value is XORed with t60, the value lane0 received earlier, but it is kept in lane107
    // rather than lane0.
    int t114 = (state.lane107 = (state.lane107 = t113 | lane44) ^ t111) ^ t60;
    state.lane107 = t114;
    int t115 = state.lane54 = ~t81 & t114;
    // The local lane124 still holds the entry value, so lane124 ends as its original value XORed
    // with this step's output.
    int t116 = (state.lane81 = (state.lane81 = t113 & lane44) ^ t111) ^ lane124;
    state.lane124 = t116;
    int t117 = state.lane81 = t82 & ~t116;
    int t118 = (state.lane43 = t112 ^ t105) ^ t108;
    state.lane45 = t118;
    int t119 = state.lane3 = (state.lane25 = t118 ^ t104) ^ state.lane3;
    int t120 = (state.lane50 = t118 ^ t103) ^ state.lane12;
    state.lane12 = t120;
    // t57 ^ (~t57 & t120) equals t57 | t120: for t57 = 0b1100 and t120 = 0b1010 the masked term is
    // 0b0010 and the XOR 0b1110. lane45 then takes the matching AND.
    state.lane50 = t57 ^ (state.lane50 = ~t57 & t120);
    state.lane45 = t120 & t57;
    int t121 = state.lane147 = (state.lane20 = (state.lane74 = t86 ^ (state.lane74 = t19 & ~(state.lane74 = t13 ^ (state.lane74 = t67 | t3))))
            ^ t73) ^ state.lane147;
    int t122 = (state.lane83 = t84
            ^ (state.lane83 = lane11 & ~(state.lane83 = t10 ^ (state.lane83 = t19 & ~(state.lane83 = t5 ^ (state.lane83 |= t67)))))) ^ state.lane137;
    state.lane137 = t122;
    int lane142 = state.lane142;
    // These writes are simple two-input functions of t122 and lane142, some also masked by t58.
    // For t122 = 1, lane142 = 0 and t58 = 0, lane28, lane64, lane105, lane88 and lane25 end at 1,
    // and lane83, lane35, lane20 and lane74 at 0.
    state.lane35 = ~(state.lane83 = t122 & lane142) & lane142;
    state.lane64 = (state.lane28 = ~lane142 & t122) & ~t58;
    state.lane74 = t58 & (state.lane20 = ~t122 & lane142);
    state.lane105 = t122 ^ lane142;
    state.lane25 = ~lane142 & (state.lane88 = lane142 | t122);
    // lane98 is scratch through six writes: OR with t6, XOR lane36's entry value, mask by t19 and
    // lane11, and XOR with t83 and t75. The result is folded into lane117.
    int t123 = (state.lane98 = t75
            ^ (state.lane98 = (state.lane98 = t83 ^ (state.lane98 = (state.lane98 = (state.lane98 = t67 | t6) ^ state.lane36) & t19)) & lane11))
            ^ state.lane117;
    state.lane117 = t123;
    // Keeps the t60 bits where lane31's entry value is 0. The next line adds lane151 and ORs in
    // t63.
    int t124 = state.lane31 = ~state.lane31 & t60;
    int t125 = state.lane31 = t63 | (state.lane31 = state.lane151 ^ t124);
    int t126 = state.lane34 &= t60;
    int t127 = (state.lane108 = (state.lane34 = state.lane33 ^ t126) ^ t64) ^ state.lane115;
    state.lane115 = t127;
    int lane119 = state.lane119;
    int t128 = t127 ^ lane119;
    state.lane108 = t128;
    int lane148 = state.lane148;
    int t129 = state.lane21 = (state.lane34 = (state.lane34 = t128 & lane148) ^ state.lane109) ^ state.lane21;
    int t130 = ~lane11 & t127;
    state.lane34 = t130;
    int t131 = state.lane109 = (state.lane109 = lane11 | t130) & ~lane119;
    // ((t130 & ~lane119) ^ t130) & lane148 reduces to t130 & lane119 & lane148.
    int t132 = state.lane33 = (state.lane33 = (state.lane33 = t130 & ~lane119) ^ t130) & lane148;
    int t133 = state.lane151 = (state.lane151 = t130 ^ lane119) & lane148;
    int t134 = state.lane34 = t130 | lane119;
    int t135 = t127 ^ lane11;
    state.lane98 = t135;
    int t136 = state.lane95 ^= t135;
    int t137 = state.lane55 = t127 & ~lane119;
    int t138 = state.lane18 ^= t137;
    int lane153 = state.lane153;
    int t139 = state.lane18 = t138 & ~lane153;
    int t140 = state.lane55 = (state.lane55 = t131
            ^ (state.lane55 = (state.lane55 = (state.lane55 = t127 & ~lane119) ^ t135) & lane148)) | lane153;
    int t141 = t127 | lane11;
    state.lane109 = t141;
    int t142 = state.lane66 = (state.lane27 = t128 ^ (state.lane27 = lane148 & ~t141)) ^ state.lane66;
    int t143 = state.lane109 = (state.lane109 = lane119 | t141) ^ t127;
    int t144 = lane11 & ~t127;
    state.lane27 = t144;
    // lane108 goes through five writes: keep lane11 outside t144, OR lane119, XOR t144, mask by
    // lane148, XOR t135. lane56's entry value is then XORed in.
    int t145 = state.lane56 = (state.lane108 = (state.lane108 = (state.lane108 = (state.lane108 = (state.lane108 = lane11 & ~t144) | lane119) ^ t144)
            & lane148) ^ t135) ^ state.lane56;
    int t146 = (state.lane63 = t142 ^ (state.lane63 = t19 & ~(state.lane63 = (state.lane63 = (state.lane63 ^= t144) & ~lane153) ^ t132)))
            ^ state.lane111;
    state.lane111 = t146;
    // From here on t123, t146 and t57 give the basic selectors (AND, OR, XOR and one-sided
    // differences) that the t199 section below combines.
    int t147 = ~t123 & t146;
    state.lane63 = t147;
    int t148 = state.lane66 = ~t147 & t146;
    int t149 = state.lane33 = t57 | t146;
    int t150 = t146 & t123;
    state.lane108 = t150;
    int t151 = state.lane98 = t150 & t57;
    int t152 = state.lane36 = t123 | t146;
    int t153 = t123 & ~t146;
    state.lane43 = t153;
    int t154 = state.lane75 = t153 | t146;
    int t155 = t123 ^ t146;
    state.lane60 = t155;
    int t156 = state.lane53 = t57 | t155;
    // lane101 is read here before its first write in the method, so its entry value feeds the
    // chain. The outcome is XORed into lane2's entry value and kept in t157.
    int t157 = state.lane2 = (state.lane101 = t145
            ^ (state.lane101 = t19 & (state.lane101 = (state.lane151 = (state.lane27 = t144 | lane119) ^ t133) ^ state.lane101))) ^ lane2;
    int t158 = t127 & lane11;
    state.lane101 = t158;
    int t159 = (state.lane79 = t129 ^ (state.lane79 = (state.lane79 = (state.lane34 = (state.lane34 = (state.lane34 = t134 ^ t158) | lane148)
            ^ state.lane87) ^ state.lane79) & t19)) ^ state.lane141;
    state.lane141 = t159;
    // t160 is set only where t58 is 1 and both t159 and lane113 are 0.
    int t160 = state.lane79 = t58 & ~(state.lane79 = t159 | lane113);
    int t161 = state.lane21 = t159 | t58;
    int t162 = state.lane34 = t159 | lane113;
    // t163 and t166 hold the same value, lane113 & ~t159, as do t164 and t165 with the extra ~t58
    // mask; each is stored in a different field.
    int t163 = lane113 & ~t159;
    state.lane87 = t163;
    int t164 = state.lane56 = t163 & ~t58;
    int t165 = state.lane87 = t163 & ~t58;
    int t166 = state.lane151 = lane113 & ~t159;
    int t167 = t158 & ~lane119;
    state.lane101 = t167;
    // The chain updates lane27, lane18, lane101 and lane55 as scratch and XORs into lane5's entry
    // value. lane18 is then left as that new lane5 with the t57 bits cleared.
    state.lane18 = (state.lane5 = (state.lane18 = (state.lane18 = t19
            & ~(state.lane18 = (state.lane27 = t136 ^ (state.lane27 = t167 & lane148)) ^ t139))
            ^ (state.lane55 = (state.lane101 = t143 ^ (state.lane101 = ~t167 & lane148)) ^ t140)) ^ state.lane5) & ~t57;
    int t168 = (state.lane31 = (state.lane38 = (state.lane38 = t60 & ~state.lane38) ^ state.lane80) ^ t125) ^ state.lane127;
    state.lane127 = t168;
    int t169 = state.lane31 = lane133 & ~t168;
    int t170 = state.lane93;
    int t171 = state.lane31 = t169 ^ t170;
    int lane135 = state.lane135;
    int t172 = state.lane31 = t171 & ~lane135;
    int t173 = state.lane58 |= t168;
    int t174 = state.lane76;
    int t175 = state.lane58 = (state.lane58 = t173 ^ t174) ^ lane135;
    int t176 = state.lane77;
    int t177 = state.lane38 = t176 & ~t168;
    int lane39 = state.lane39;
    int t178 = state.lane38 = t177 ^ lane39;
    int t179 = state.lane32 = (state.lane80 = lane133 ^ (state.lane80 = t168 | t174)) ^ state.lane32;
    int lane126 = state.lane126;
    int t180 = state.lane80 = (state.lane80 = (state.lane80 = lane126 & ~t168) ^ t176) & lane135;
    int t181 = state.lane55 = (state.lane55 = (state.lane55 = t168 | lane126) ^ t174) | lane135;
    // lane101 takes t168 | lane126, and lane109 goes from lane39 ^ t168 to its inverted,
    // lane135-masked form. Their XOR, ORed with t29, becomes t182.
    int t182 = state.lane109 = t29
            | (state.lane109 = (state.lane101 = t168 | lane126) ^ (state.lane109 = ~(state.lane109 = lane39 ^ t168) & lane135));
    int t183 = state.lane101 = (state.lane101 = lane133 & ~t168) | lane135;
    int t184 = (state.lane27 = t170 & ~t168) ^ t170;
    state.lane27 = t184;
    int t185 = state.lane85 = t29 | (state.lane85 ^= t184);
    int t186 = state.lane31 = t29 | (state.lane31 = t172 ^ t184);
    int t187 = state.lane80 = (state.lane80 = (state.lane80 = t180 ^ t184) & ~t29) ^ t168;
    int lane140 = state.lane140;
    int t188 = state.lane80 = ~t187 & lane140;
    int t189 = state.lane57 ^= t184;
    int t190 = state.lane109 = ~(state.lane109 = (state.lane27 = lane135 | t168) ^ t182) & lane140;
    int t191 = state.lane27 = t29
            | (state.lane27 = (state.lane27 = (state.lane27 = (state.lane27 = ~t168 & lane39) ^ lane126) & lane135) ^ lane126);
    int t192 = state.lane95 = t168 | t174;
    int t193 = state.lane62 = t175
            ^ (state.lane62 = (state.lane62 = (state.lane93 = t176 ^ (state.lane93 = t170 & ~t168)) ^ state.lane62) & ~t29);
    int lane48 = state.lane48;
    int t194 = state.lane85 = (state.lane58 = (state.lane58 = (state.lane58 = lane133 ^ (state.lane58 = ~t168 & lane48)) & lane135) ^ t192)
            ^ t185;
    int t195 = t174 ^ (state.lane39 = lane39 & ~t168);
    state.lane39 = t195;
    int t196 = state.lane134 = (state.lane109 = t190
            ^ (state.lane27 = t191 ^ (state.lane76 = (state.lane76 = ~t195 & lane135) ^ t178))) ^ state.lane134;
    int t197 = state.lane110 = (state.lane80 = (state.lane31 = (state.lane101 = t195 ^ t183) ^ t186) ^ t188) ^ state.lane110;
    // |= ORs t168 into lane59's entry value before XOR with lane48's entry value, which the local
    // lane48 still holds.
    int t198 = lane48 ^ (state.lane59 |= t168);
    state.lane59 = t198;
    int t199 = (state.lane55 = (state.lane55 = ~(state.lane55 = t189 ^ (state.lane55 = (state.lane55 = t198 ^ t181) & ~t29)) & lane140)
            ^ t194) ^ state.lane122;
    state.lane122 = t199;
    int t200 = t76 | t199;
    state.lane55 = t200;
    int t201 = t200 ^ t78;
    state.lane78 = t201;
    // The inner write sets lane54 to t201 ^ t115, and the outer one keeps only the t146 bits where
    // that is 0.
    int t202 = state.lane54 = t146 & ~(state.lane54 = t201 ^ t115);
    int t203 = state.lane55 = t114 | (state.lane55 = t77 | t200);
    int t204 = state.lane75 = t146 ^ (state.lane75 = t199 & t154);
    int t205 = state.lane85 = t77 | t199;
    int t206 = state.lane57 = t199 & t153;
    int t207 = t76 ^ t199;
    state.lane48 = t207;
    int t208 = state.lane80 = t114 | t207;
    int t209 = t76 ^ (state.lane31 = t207 & ~t77);
    state.lane31 = t209;
    int t210 = state.lane101 = t207 ^ t77;
    int t211 = state.lane39 = t207 & ~t77;
    // t199 & t146 is ORed with t57 and then XORed with t204; each step reuses lane109.
    int t212 = state.lane109 = (state.lane109 = t57 | (state.lane109 = t199 & t146)) ^ t204;
    int t213 = t76 & ~t199;
    state.lane75 = t213;
    int t214 = state.lane27 = (state.lane27 = t213 & ~t77) & ~t114;
    int t215 = state.lane55 = t146 & ~(state.lane55 = t203 ^ t213);
    int t216 = t213 | t199;
    state.lane76 = t216;
    int t217 = state.lane75 = (state.lane27 = t214 ^ (state.lane38 = t216 ^ t77))
            ^ (state.lane75 = t146 & (state.lane75 = (state.lane75 = ~t114 & t213) ^ t201));
    int t218 = t199 & t76;
    state.lane27 = t218;
    int t219 = state.lane78 = t146 & ~(state.lane78 = (state.lane78 = ~t114 & t218) ^ t209);
    // (~t77 & t218) ^ t218 reduces to t218 & t77, that is t199 & t76 & t77.
    int t220 = (state.lane38 = ~t77 & t218) ^ t218;
    state.lane38 = t220;
    int t221 = state.lane80 = t146 & ~(state.lane80 = t208 ^ t220);
    int t222 = state.lane78 = t219 ^ (state.lane38 = (state.lane38 = t220 & ~t114) ^ t205);
    int t223 = state.lane55 = (state.lane27 = t210 ^ (state.lane27 = t114 | t218)) ^ t215;
    int t224 = t155 ^ t199;
    state.lane27 = t224;
    int t225 = state.lane101 = t150 ^ (state.lane101 = ~t153 & t199);
    int t226 = state.lane53 = (state.lane38 = t199 & t150) ^ t156;
    int t227 = state.lane38 = ~t77 & t199;
    int t228 = t199 ^ t79;
    state.lane99 = t228;
    int t229 = state.lane80 = (state.lane85 = t209 ^ (state.lane85 = t114 & ~t228)) ^ t221;
    // t155 ^ (~t155 & t199) is t155 | t199, by the same identity as the t57 | t120 case above.
    int t230 = state.lane85 = t155 ^ (state.lane85 = ~t155 & t199);
    int t231 = state.lane36 = t153 ^ (state.lane36 = ~t152 & t199);
    int t232 = t199 & ~t76;
    state.lane31 = t232;
    // t199 & ~t232 equals t199 & t76, the same value as t218, because t232 is t199 & ~t76.
    int t233 = t199 & ~t232;
    state.lane58 = t233;
    int t234 = state.lane54 = (state.lane95 = t228 ^ (state.lane95 = (state.lane95 = (state.lane95 = t77 | t233) ^ t207) & ~t114))
            ^ t202;
    int t235 = state.lane39 = t211 ^ t233;
    int t236 = state.lane38 = t233 ^ t227;
    // (~t77 & t232) ^ t232 reduces to t232 & t77, that is t199 & t77 & ~t76.
    int t237 = (state.lane58 = ~t77 & t232) ^ t232;
    state.lane58 = t237;
    int t238 = state.lane95 = (state.lane95 = t146 & ~t237)
            ^ (state.lane99 = (state.lane99 = t114 & ~(state.lane99 = (state.lane99 = t77 | t232) ^ t232)) ^ t207);
    int t239 = state.lane99 = (state.lane99 = t146 & (state.lane99 = t236 ^ (state.lane99 = t114 | t232))) ^ t237;
    int t240 = state.lane31 = (state.lane31 = t235 ^ (state.lane31 = t114 | (state.lane31 = (state.lane31 = t77 | t232) ^ t216))) ^ t146;
    int t241 = t148 ^ (state.lane39 = ~t147 & t199);
    state.lane39 = t241;
    int t242 = state.lane76 = (state.lane76 = t57 | t241) ^ t231;
    int t243 = state.lane39 = t147 ^ (state.lane39 = t57 | t241);
    int t244 = state.lane36 = t225 ^ (state.lane36 = t57 | (state.lane36 = t153 ^ (state.lane36 = ~t146 & t199)));
    int t245 = state.lane66 = (state.lane66 = t57 | (state.lane66 = t155 ^ (state.lane66 = ~t148 & t199))) ^ t206;
    // t146 ^ (~t146 & t199) equals t146 | t199.
    int t246 = t146 ^ (state.lane57 = ~t146 & t199);
    state.lane57 = t246;
    int t247 = state.lane60 = (state.lane60 = ~t57 & t246) ^ t199;
    int t248 = state.lane57 = t57 | t246;
    int t249 = t146 ^ (state.lane63 = t199 & t147);
    state.lane63 = t249;
    int t250 = state.lane57 = t248 ^ t249;
    int t251 = state.lane101 = (state.lane101 = t57 | t249) ^ t224;
    int t252 = state.lane43 = (state.lane43 = t57 | (state.lane43 = t199 & ~t146)) ^ t230;
    int t253 = state.lane108 = (state.lane108 = t57 & (state.lane108 = t123 ^ (state.lane108 = t199 & t150))) ^ t224;
    // lane73 is scratch: XOR with its entry value, OR with t29, XOR t179, mask lane140, XOR t193.
    // lane149's entry value is then XORed in.
    int t254 = (state.lane73 = t193
            ^ (state.lane73 = (state.lane73 = t179 ^ (state.lane73 = t29 | (state.lane73 = t198 ^ state.lane73))) & lane140))
            ^ state.lane149;
    state.lane149 = t254;
    int t255 = ~lane113 & t254;
    state.lane73 = t255;
    int t256 = lane113 & ~t254;
    state.lane62 = t256;
    // ((t256 & ~t159) ^ t256) & ~t58 reduces to t256 & t159 & ~t58.
    int t257 = state.lane32 = (state.lane32 = (state.lane32 = t256 & ~t159) ^ t256) & ~t58;
    int t258 = (state.lane62 = t256 & ~t159) ^ t255;
    state.lane62 = t258;
    int t259 = state.lane59 = t258 & ~t58;
    int t260 = state.lane62 = t258 & ~t58;
    int t261 = t254 ^ lane113;
    state.lane27 = t261;
    int t262 = state.lane85 = t261 & ~t159;
    int t263 = t254 & lane113;
    state.lane58 = t263;
    // lane113 & ~(t254 & lane113) equals lane113 & ~t254, so t264 holds the same value as t256.
    int t264 = lane113 & ~t263;
    state.lane38 = t264;
    int t265 = state.lane21 = t264 ^ t161;
    int t266 = state.lane48 = (state.lane48 = (state.lane48 = t159 | t264) ^ t255) ^ t58;
    int t267 = t264 ^ t162;
    state.lane34 = t267;
    int t268 = state.lane93 = t267 & ~t58;
    int t269 = state.lane62 = t260 ^ t267;
    int t270 = t263 ^ t166;
    state.lane151 = t270;
    int t271 = state.lane56 = t270 ^ t164;
    int t272 = state.lane77 = (state.lane77 = (state.lane77 = t263 & ~t159) & ~t58) ^ t264;
    int t273 = state.lane38 = t159 | t263;
    int t274 = lane113 | t254;
    state.lane17 = t274;
    int t275 = state.lane37 = t274 & ~t159;
    // ((t159 | t274) ^ t274) ^ t58 equals (t159 & ~t274) ^ t58.
    int t276 = state.lane46 = (state.lane46 = (state.lane46 = t159 | t274) ^ t274) ^ t58;
    int t277 = state.lane22 = (state.lane9 = (state.lane9 = t159 | t274) ^ t255) ^ t59;
    int t278 = state.lane9 = (state.lane9 = (state.lane9 = ~t159 & t274) ^ t263) & ~t58;
    // (lane113 | t254) & ~lane113 equals t254 & ~lane113, so t279 matches t255.
    int t279 = t274 & ~lane113;
    state.lane73 = t279;
    int t280 = state.lane59 = t259 ^ t279;
    int t281 = t262 ^ t279;
    state.lane85 = t281;
    int t282 = state.lane87 = t281 ^ t165;
    int t283 = state.lane85 = t267 ^ (state.lane85 = t58 & ~t281);
    int t284 = state.lane93 = (state.lane34 = t263 ^ (state.lane34 = t159 | t279)) ^ t268;
    int t285 = state.lane37 = (state.lane37 = t58 | (state.lane37 = t279 ^ t275)) ^ t270;
    int t286 = state.lane9 = (state.lane17 = t261 ^ (state.lane17 = t159 | t274)) ^ t278;
    // lane0 takes lane65 masked by t60 and XORed with lane19. That value is ORed with t63 and
    // XORed with t65 into lane72, and lane130's entry value finishes t287.
    int t287 = (state.lane72 = t65 ^ (state.lane72 = (state.lane0 = (state.lane0 = state.lane65 & t60) ^ state.lane19) | t63)) ^ state.lane130;
    state.lane130 = t287;
    int t288 = lane118 & t287;
    state.lane72 = t288;
    int t289 = state.lane90 = lane120 & (state.lane90 = t22 | (state.lane90 = lane118 & ~t288));
    int t290 = state.lane92 = (state.lane23 = lane120 & ~(state.lane23 = t288 ^ t24)) ^ t27;
    int lane13 = state.lane13;
    int t291 = state.lane92 = t290 | lane13;
    int t292 = t288 ^ (state.lane23 = ~t22 & t288);
    state.lane23 = t292;
    int t293 = state.lane72 = lane120 & t292;
    int t294 = state.lane23 = lane120 & ~t292;
    int t295 = t287 ^ lane118;
    state.lane0 = t295;
    int t296 = state.lane19 = t22 | t295;
    int t297 = state.lane65 = lane120 & ~(state.lane65 = (state.lane65 = t22 | t295) ^ t295);
    // (t295 & ~t22) ^ t295 reduces to t295 & t22.
    int t298 = (state.lane17 = t295 & ~t22) ^ t295;
    state.lane17 = t298;
    int t299 = state.lane72 = t293 ^ t298;
    int t300 = state.lane90 = t298 ^ t289;
    int t301 = t295 ^ t23;
    state.lane71 = t301;
    // This last write ORs in lane13, and lane65 keeps that value because nothing below rewrites
    // it.
    state.lane65 = (state.lane65 = t300 ^ (state.lane65 = lane123 | (state.lane65 = t297 ^ t301))) | lane13;
    int t302 = state.lane90 = lane120 & t301;
    int t303 = state.lane71 = ~lane120 & t301;
    int t304 = state.lane0 = (state.lane0 = t22 | t295) ^ t287;
    int t305 = (state.lane17 = ~lane118 & t287) ^ t22;
    state.lane17 = t305;
    int t306 = state.lane71 = t303 ^ t305;
    int t307 = state.lane27 = (state.lane27 = (state.lane27 = lane120 & ~(state.lane27 = t22 | t287)) ^ t304) & ~lane123;
    int t308 = t287 | lane118;
    state.lane0 = t308;
    state.lane27 = (state.lane151 = (state.lane151 = lane120 & t308) ^ t305) ^ t307;
    int t309 = state.lane90 = (state.lane90 = (state.lane90 = lane123 | (state.lane90 = (state.lane0 = ~lane118 & t308) ^ t302)) ^ t299)
            & lane13;
    // lane15 takes in t287, then lane82 and lane10's entry value. The next line overwrites lane15,
    // so this chain lives on only through t310 in lane10.
    int t310 = (state.lane15 = (state.lane15 |= t287) ^ state.lane82) ^ state.lane10;
    state.lane10 = t310;
    state.lane15 = t197 | t310;
    int t311 = state.lane87 = (state.lane87 = ~t282 & t310) ^ t269;
    int t312 = state.lane21 = (state.lane21 = (state.lane21 = t310 & t265) ^ t257) | t119;
    // t121 | (~t121 & t310) equals t121 | t310, the same value lane59 gets a few lines below.
    state.lane62 = t121 | (state.lane32 = ~t121 & t310);
    int t313 = state.lane79 = (state.lane79 = ~t160 & t310) ^ t284;
    int t314 = state.lane38 = t119 | (state.lane38 = t280 ^ (state.lane38 = ~t273 & t310));
    state.lane59 = t121 | t310;
    int t315 = state.lane133 = (state.lane21 = t312 ^ (state.lane77 = t266 ^ (state.lane77 = t310 & t272))) ^ lane133;
    // The result is XORed with lane118's entry value from the local, but stored in lane38 rather
    // than back in lane118.
    int t316 = (state.lane38 = (state.lane9 = t283 ^ (state.lane9 = ~t286 & t310)) ^ t314) ^ lane118;
    state.lane38 = t316;
    state.lane9 = t310 & t121;
    int t317 = t121 & ~t310;
    state.lane85 = t317;
    state.lane21 = t197 & ~t317;
    state.lane77 = t121 & ~t317;
    int t318 = (state.lane22 = t313 ^ (state.lane22 = t119 | (state.lane22 = t276 ^ (state.lane22 = t310 & t277)))) ^ lane153;
    state.lane153 = t318;
    int t319 = (state.lane56 = t311 ^ (state.lane56 = (state.lane56 = t285 ^ (state.lane56 = t310 & t271)) & ~t119)) ^ lane150;
    state.lane150 = t319;
    state.lane56 = t310 ^ t121;
    int t320 = state.lane129 = (state.lane86 = (state.lane86 |= t287) ^ state.lane67) ^ state.lane129;
    int t321 = state.lane23 = (state.lane86 = lane118 ^ (state.lane86 = ~t22 & t287)) ^ t294;
    // (t22 | t287) ^ t287 reduces to t22 & ~t287.
    int t322 = (state.lane86 = t22 | t287) ^ t287;
    state.lane86 = t322;
    state.lane67 = lane123 | (state.lane67 = t296 ^ (state.lane67 = lane120 & ~t322));
    int t323 = (state.lane96 = (state.lane96 |= t287) ^ state.lane49) ^ state.lane116;
    state.lane116 = t323;
    // t323 picks, bit by bit, which precomputed t-values enter the next outputs. t120 then gates
    // each of them by OR, AND or AND-NOT.
    int t324 = state.lane109 = t120 & (state.lane109 = t243 ^ (state.lane109 = t323 & t212));
    int t325 = state.lane53 = (state.lane53 = t245 ^ (state.lane53 = t323 & t226)) | t120;
    int t326 = state.lane63 = t120 | (state.lane63 = t151 ^ (state.lane63 = t323 & t249));
    int t327 = state.lane43 = (state.lane43 = t242 ^ (state.lane43 = t323 & t252)) & ~t120;
    int t328 = state.lane152 = (state.lane63 = t326 ^ (state.lane57 = t244 ^ (state.lane57 = t323 & t250))) ^ lane152;
    int t329 = t251 ^ (state.lane60 = ~t247 & t323);
    state.lane60 = t329;
    int t330 = (state.lane53 = t325 ^ t329) ^ lane140;
    state.lane140 = t330;
    // (t319 & ~t330) ^ t319 reduces to t319 & t330. The next writes give lane101, lane63 and
    // lane57 the OR, XOR and AND-NOT of the same pair.
    state.lane53 = (state.lane53 = t319 & ~t330) ^ t319;
    state.lane101 = t330 | t319;
    state.lane63 = t319 ^ t330;
    state.lane57 = ~t330 & t319;
    int t331 = (state.lane109 = t329 ^ t324) ^ lane148;
    state.lane148 = t331;
    // t96 is lane70's value read much earlier and untouched since, so lane70 ends as its entry
    // value XORed with this step's result.
    int t332 = (state.lane43 = (state.lane33 = t253 ^ (state.lane33 = t323 & t149)) ^ t327) ^ t96;
    state.lane70 = t332;
    int t333 = state.lane43 = t319 | t332;
    int t334 = state.lane33 = ~t332 & t319;
    // Clears the t287 bits in lane14 before lane104 and lane8 are XORed in; lane8 keeps the
    // result.
    int t335 = state.lane14 &= ~t287;
    int t336 = (state.lane14 = state.lane104 ^ t335) ^ state.lane8;
    state.lane8 = t336;
    int t337 = state.lane14 = t196 & t336;
    int t338 = t116 ^ t336;
    state.lane104 = t338;
    int t339 = state.lane108 = t196 & t338;
    int t340 = t116 & ~t336;
    state.lane109 = t340;
    int t341 = state.lane60 = t336 | t340;
    int t342 = t116 | t336;
    state.lane36 = t342;
    int t343 = t336 & ~t116;
    state.lane76 = t343;
    int t344 = state.lane98 = t336 & ~t343;
    int t345 = state.lane66 = t157 & ~t343;
    int t346 = t287 & ~t22;
    state.lane39 = t346;
    int t347 = state.lane92 = (state.lane96 = t306 ^ (state.lane96 = lane123 | (state.lane96 = t346 & ~lane120))) ^ t291;
    int t348 = state.lane144 ^ t347;
    state.lane144 = t348;
    // t127 is the value stored in lane115 earlier, so lane115 ends as that value XORed with the
    // t348-selected combination of t238 and t239.
    int t349 = (state.lane99 = t238 ^ (state.lane99 = ~t239 & t348)) ^ t127;
    state.lane115 = t349;
    state.lane99 = t349 & ~t318;
    int t350 = state.lane95 = t331 | t349;
    state.lane92 = t318 & t349;
    state.lane54 = (state.lane75 = t287 ^ (state.lane75 = t234 ^ (state.lane75 = ~t217 & t348))) & t316;
    // Same pattern as the lane115 update: lane139 held t67, and now gets t67 XORed with this
    // result.
    int t351 = (state.lane80 = t240 ^ (state.lane80 = ~t229 & t348)) ^ t67;
    state.lane139 = t351;
    int t352 = state.lane80 = ~t319 & t351;
    int t353 = state.lane31 = t319 | t351;
    // lane127 held t168, and is updated by XORing in the t348-masked t222 combined with t223.
    int t354 = (state.lane78 = t223 ^ (state.lane78 = t348 & t222)) ^ t168;
    state.lane127 = t354;
    state.lane78 = t354 & ~t330;
    state.lane55 = t330 | t354;
    // The lane39 chain ORs lane123 over a lane120-masked term XORed with t322, then XORs t321.
    // With t309 it is folded into lane136's entry value.
    int t355 = (state.lane90 = t309
            ^ (state.lane39 = (state.lane39 = lane123 | (state.lane39 = (state.lane39 = lane120 & t346) ^ t322)) ^ t321)) ^ lane136;
    state.lane136 = t355;
    int t356 = state.lane90 = t196 & (state.lane90 = ~t342 & t355);
    int t357 = state.lane23 = t196 | (state.lane23 = ~t336 & t355);
    int t358 = t342 ^ t355;
    state.lane36 = t358;
    int t359 = state.lane90 = t356 ^ t358;
    int t360 = state.lane86 = t196 & (state.lane86 = (state.lane86 = t355 & t116) ^ t336);
    int t361 = t340 ^ (state.lane96 = ~t343 & t355);
    state.lane96 = t361;
    int t362 = state.lane71 = t344 ^ (state.lane71 = t196 & t361);
    // lane49 takes t116 ^ (t355 & t341) on the way. lane14 holds the XOR with t337, which t157
    // then masks.
    int t363 = state.lane14 = t157 & (state.lane14 = (state.lane49 = t116 ^ (state.lane49 = t355 & t341)) ^ t337);
    int t364 = t77 | t355;
    state.lane49 = t364;
    int t365 = state.lane19 = t76 | t364;
    int t366 = state.lane49 = (state.lane49 = t76 | t364) ^ t355;
    int t367 = t338 ^ (state.lane87 = t355 & ~t116);
    state.lane87 = t367;
    int t368 = state.lane37 = t196 & t367;
    int t369 = state.lane87 = t367 & ~t196;
    int t370 = state.lane22 = (state.lane22 = t355 & ~t344) ^ t336;
    int t371 = t355 & t77;
    state.lane79 = t371;
    int t372 = state.lane46 = (state.lane46 = t82 ^ (state.lane46 = t371 & ~t116)) & ~t53;
    int t373 = state.lane48 = t371 & ~t76;
    int t374 = state.lane93 = t53 | (state.lane93 = (state.lane93 = (state.lane93 = t371 ^ t76) | t116) ^ t371);
    // lane82 is scratch through four writes; lane66 gets the final XOR with t345.
    int t375 = state.lane66 = (state.lane82 = (state.lane82 = (state.lane82 = t343 ^ (state.lane82 = t355 & ~t343)) & ~t196) ^ t361) ^ t345;
    int t376 = t77 ^ t355;
    state.lane82 = t376;
    int t377 = t365 ^ t376;
    state.lane19 = t377;
    int t378 = state.lane96 = t53 | (state.lane96 = t116 & t377);
    int t379 = state.lane19 = t116 & ~t377;
    int t380 = t76 | t376;
    state.lane72 = t380;
    int t381 = state.lane93 = t320 & (state.lane93 = (state.lane0 = t366 ^ (state.lane0 = t380 | t116)) ^ t374);
    int t382 = state.lane72 = t380 & ~t116;
    int t383 = ~t77 & t355;
    state.lane0 = t383;
    state.lane81 = (state.lane81 = t383 ^ t117) & ~t53;
    int t384 = state.lane49 = t383 ^ t76;
    // lane0 goes through five writes: keep t355 bits outside t383, OR t76, XOR t371, keep outside
    // t116, XOR t376.
    int t385 = state.lane0 = (state.lane0 = t116 & ~(state.lane0 = (state.lane0 = t76 | (state.lane0 = ~t383 & t355)) ^ t371)) ^ t376;
    int t386 = state.lane14 = (state.lane151 = t358
            ^ (state.lane151 = t196 & ~(state.lane151 = t343 ^ (state.lane151 = t355 & t343)))) ^ t363;
    int t387 = (state.lane151 = ~t116 & t355) ^ t336;
    state.lane151 = t387;
    int t388 = state.lane87 = t157 & ~(state.lane87 = t369 ^ t387);
    int t389 = state.lane36 = t157 & (state.lane36 = t370 ^ (state.lane36 = t196 & ~t387));
    int t390 = t338 ^ (state.lane22 = ~t338 & t355);
    state.lane22 = t390;
    int t391 = state.lane108 = t122 | (state.lane108 = (state.lane108 = t157 & ~(state.lane108 = t390 ^ t339)) ^ t362);
    int t392 = state.lane22 = t196 & ~t390;
    // lane114 held t19, so XORing t19 into it updates it in place. lane95 then gets that new
    // lane114 masked by t350.
    state.lane95 = (state.lane114 = (state.lane108 = (state.lane36 = t389
            ^ (state.lane71 = t387 ^ (state.lane71 = t196 | (state.lane71 = t338 ^ (state.lane71 = ~t340 & t355))))) ^ t391) ^ t19)
            & t350;
    int t393 = t344 ^ (state.lane108 = ~t116 & t355);
    state.lane108 = t393;
    int t394 = state.lane98 = t393 ^ (state.lane98 = t196 & ~t393);
    int t395 = t338 ^ (state.lane108 = t355 & t336);
    state.lane108 = t395;
    int t396 = state.lane104 = t122
            | (state.lane104 = t360 ^ (state.lane104 = t157 & (state.lane104 = t116 ^ (state.lane104 = t196 & t395))));
    int t397 = (state.lane104 = (state.lane87 = t388 ^ (state.lane23 = t395 ^ t357)) ^ t396) ^ lane145;
    state.lane145 = t397;
    int t398 = t351 & ~t397;
    state.lane104 = t398;
    int t399 = state.lane87 = t351 & ~t398;
    // The t332 bits are cleared from t398 ^ t353 before XOR with t397, and lane31 keeps this
    // value.
    state.lane31 = (state.lane31 = (state.lane31 = t398 ^ t353) & ~t332) ^ t397;
    int t400 = state.lane23 = t332 | (state.lane23 = t351 ^ (state.lane23 = t319 | t398));
    int t401 = state.lane108 = t319 | t398;
    int t402 = state.lane86 = ~t319 & t398;
    int t403 = ~t351 & t397;
    state.lane36 = t403;
    int t404 = state.lane71 = t319 | t403;
    int t405 = state.lane151 = (state.lane151 = t319 | t403) ^ t399;
    int t406 = t351 | t403;
    state.lane87 = t406;
    // The left operand finishes its three lane71 writes before the right operand writes lane87
    // twice. lane71 ends as their XOR and lane87 as (t406 & ~t319) ^ t397.
    state.lane71 = (state.lane71 = t332 | (state.lane71 = t404 ^ t406)) ^ (state.lane87 = (state.lane87 = t406 & ~t319) ^ t397);
    state.lane33 = (state.lane36 = (state.lane36 = ~t319 & t403) ^ t398) ^ t334;
    int t407 = (state.lane36 = t351 | t397) ^ t352;
    state.lane80 = t407;
    state.lane36 = (state.lane36 = t332 & ~t407) ^ t397;
    state.lane23 = t407 ^ t400;
    int t408 = t397 ^ t319;
    state.lane80 = t408;
    state.lane104 = (state.lane104 = t408 | t332) ^ t402;
    state.lane80 = (state.lane80 = t408 | t332) ^ t405;
    state.lane43 = (state.lane108 = (state.lane151 = t397 ^ t351) ^ t401) ^ t333;
    // t29 was lane7's value, so lane7 ends as that value XORed with this result.
    int t409 = (state.lane22 = t375
            ^ (state.lane22 = (state.lane22 = t359 ^ (state.lane22 = t157 & (state.lane22 = (state.lane108 = t355 & t341) ^ t392))) & ~t122))
            ^ t29;
    state.lane7 = t409;
    // These outputs are small functions of t409, t328 and t315. lane22 and lane66 get the same
    // value, as do lane90, lane108 and lane87.
    state.lane22 = ~t328 & t409;
    state.lane66 = ~t328 & t409;
    state.lane90 = t409 & t328;
    state.lane108 = t409 & t328;
    state.lane151 = t409 & t315;
    state.lane86 = t315 & (state.lane86 = t328 ^ t409);
    state.lane87 = t409 & t328;
    // lane37 is scratch through five writes; its last value, XORed with t386, is folded into
    // lane146's entry value.
    state.lane146 = (state.lane37 = (state.lane37 = (state.lane37 = t394
            ^ (state.lane37 = t157 & ~(state.lane37 = (state.lane60 = t340 ^ (state.lane60 = t355 & t341)) ^ t368))) & ~t122) ^ t386)
            ^ state.lane146;
    int t410 = t77 & ~t355;
    state.lane37 = t410;
    int t411 = t355 | t410;
    state.lane14 = t411;
    int t412 = t77 ^ (state.lane98 = ~t76 & t411);
    state.lane98 = t412;
    // t22 is the value lane132 got near the start, but this XOR lands in lane93. The lines after
    // it set lane96 and lane60 to one value, and lane72 and lane109 to another.
    int t413 = (state.lane93 = t381 ^ (state.lane96 = (state.lane72 = t382 ^ t412) ^ t378)) ^ t22;
    state.lane93 = t413;
    state.lane96 = t316 | t413;
    state.lane72 = ~t316 & t413;
    state.lane60 = t316 | t413;
    state.lane109 = t413 & ~t316;
    state.lane19 = t412 ^ t379;
    state.lane14 = t320 & ~(state.lane14 = t373 ^ (state.lane14 = (state.lane14 = ~t76 & t411) & ~t116));
    int t414 = state.lane100 = t53 | (state.lane100 = t76 ^ (state.lane100 = (state.lane100 = t410 ^ t80) | t116));
    int t415 = t77 ^ (state.lane48 = t76 | t410);
    state.lane48 = t415;
    int t416 = state.lane76 = t385 ^ (state.lane76 = (state.lane76 = t384 ^ (state.lane76 = t116 & t415)) & ~t53);
    state.lane100 = t414 ^ (state.lane48 = t376 ^ (state.lane48 = t415 & ~t116));
    // lane48 and lane46 act as scratch here. The local lane119 still holds the entry value, so
    // lane119 ends as that value XORed with this result.
    int t417 = (state.lane46 = (state.lane46 = t320 & ~(state.lane46 = (state.lane48 = t82
            ^ (state.lane48 = t116 & (state.lane48 = (state.lane48 = ~t76 & t410) ^ t410))) ^ t372)) ^ t416) ^ lane119;
    state.lane119 = t417;
    // The last outputs come from t331 and t417; lane46 and lane48 get the same AND-NOT, and lane41
    // and lane0 the same AND.
    state.lane46 = ~t331 & t417;
    state.lane76 = t331 ^ t417;
    state.lane48 = ~t331 & t417;
    state.lane41 = t417 & t331;
    state.lane0 = t417 & t331;
    // t410 is t77 & ~t355 and t376 is t77 ^ t355; for t77 = 1, t355 = 0 and t76 = 0 this gives 1 ^
    // 1 = 0.
    state.lane17 = t376 ^ (state.lane17 = t76 | t410);
  }
}
