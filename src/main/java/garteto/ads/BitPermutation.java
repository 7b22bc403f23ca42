package garteto.ads;

/**
 * Applies a fixed boolean network to the int lanes of a KeccakState. Only AND, OR, XOR and NOT are
 * used, so each of the 32 bit positions is computed on its own. No bit carries into another, so no
 * lane value can overflow or fall out of range.
 */
public final class BitPermutation implements ResultListener
{
  public final KeccakState state;
  
  /**
   * Only the reference is kept, not a copy. Every instance built on one state therefore writes the
   * same lanes and sees the others' writes.
   */
  public BitPermutation(KeccakState p_state, BitsliceConfig bCfg) {
    state = p_state;
  }
  
  /**
   * Runs one bitsliced mixing pass over the words of the shared state, in place.
   * The two buffers are not read or written.
   */
  @Override
  public final void onResult(byte[] first16words, byte[] second16words)
  {
    // If the state is null, the first field read below throws before any lane has been written.
    // Otherwise each write lands in the shared object at once, with nothing staged. A reader on
    // another thread can see a mix of old and new lanes, since no lock is taken here.
    KeccakState state = this.state;
    // Java runs the inner assignment to lane1 first and only then reads lane0, so lane0 here still
    // holds its entry value. Reordering nested expressions like this changes which value is read.
    int t0 = state.lane0 = (state.lane1 = state.lane2 ^ state.lane1) ^ state.lane0;
    // A lane read into a local keeps its entry value for the whole pass. Several such lanes are
    // rewritten later, including lane3, lane4, lane28, lane31, lane38, lane73, lane78, lane80,
    // lane110 and lane114. Expressions after those writes must use the local, not the field, to
    // get the entry value.
    int lane3 = state.lane3;
    int t1 = state.lane0 = t0 | lane3;
    int lane4 = state.lane4;
    int t2 = (state.lane5 = (state.lane6 = (state.lane6 |= lane4) ^ state.lane7) ^ state.lane5) ^ state.lane8;
    state.lane8 = t2;
    int lane9 = state.lane9;
    int t3 = lane9 & t2;
    state.lane5 = t3;
    int lane10 = state.lane10;
    int t4 = state.lane6 = t3 ^ lane10;
    int t5 = t2 ^ lane9;
    state.lane7 = t5;
    int t6 = t5 ^ lane10;
    state.lane1 = t6;
    int lane11 = state.lane11;
    // When one lane is assigned several times inside a single expression, only the outermost value
    // stays in the field. The inner writes are intermediate steps whose results live on only in
    // the enclosing expression.
    int t7 = state.lane2 = (state.lane2 = ~lane11 & t5) ^ t6;
    int t8 = state.lane12 = ~(state.lane12 = lane10 & t5) & lane11;
    int t9 = state.lane13 = t2 | lane9;
    int t10 = state.lane14 = (state.lane15 ^= t9) ^ state.lane14;
    int t11 = state.lane16 ^ t2;
    state.lane16 = t11;
    int t12 = state.lane15 = lane11 & ~t11;
    int t13 = lane9 & ~t2;
    state.lane13 = t13;
    int t14 = state.lane17 ^ t13;
    state.lane17 = t14;
    int t15 = state.lane18 = (state.lane18 = t14 & lane11) ^ t6;
    int t16 = lane9 & ~t13;
    state.lane19 = t16;
    int t17 = state.lane20 = (state.lane20 = lane10 & ~t16) ^ t3;
    // lane21 holds this XOR only briefly, because the next full assignment to lane21 replaces it.
    // The value survives only in t18 and, through t18, in lane22.
    int t18 = state.lane21 ^= t16;
    int t19 = state.lane22 ^= t18;
    int t20 = state.lane21 = (state.lane21 = (state.lane21 = (state.lane21 = ~t13 & lane10) ^ t13) & lane11) ^ t6;
    int t21 = state.lane15 = t12 ^ (state.lane5 = lane10 & t13);
    int t22 = state.lane5 = t17 ^ (state.lane5 = ~(state.lane5 = (state.lane5 = ~t13 & lane10) ^ t2) & lane11);
    int t23 = ~lane9 & t2;
    state.lane20 = t23;
    int t24 = state.lane23 = (state.lane23 = (state.lane23 = (state.lane23 = (state.lane23 = t23 | lane9) & lane10) ^ t5) & lane11) ^ t4;
    int t25 = (state.lane6 = lane10 & t23) ^ t2;
    state.lane6 = t25;
    int t26 = state.lane12 = t25 ^ t8;
    int t27 = state.lane7 = t6 ^ (state.lane7 = ~t25 & lane11);
    int t28 = state.lane1 = (state.lane1 = lane10 & t23) & lane11;
    int t29 = state.lane24 ^ t23;
    state.lane24 = t29;
    int t30 = state.lane25 = (state.lane25 = t29 & ~lane11) ^ t11;
    int t31 = state.lane24 = (state.lane24 = t29 | lane11) ^ t14;
    int t32 = state.lane16 = (state.lane16 = (state.lane16 = t13 ^ (state.lane16 = lane10 & t23)) | lane11) ^ t25;
    int t33 = state.lane6 = (state.lane6 = (state.lane6 = (state.lane6 = ~t23 & lane10) ^ t23) & lane11) ^ t2;
    int t34 = state.lane20 = (state.lane20 = (state.lane20 = (state.lane20 = t23 & lane10) ^ lane9) | lane11) ^ t14;
    int t35 = state.lane1 = (state.lane17 = t16 ^ (state.lane17 = lane10 & t2)) ^ t28;
    // Lanes such as lane26, lane28, lane73, lane78 and lane110 end the pass as a new value XORed
    // with their own entry value. The result therefore depends on the state at entry. Running the
    // pass twice applies it to the already-updated lanes.
    int lane26 = state.lane26;
    int t36 = lane26 & lane4;
    state.lane17 = t36;
    int t37 = state.lane27 ^= t36;
    int lane28 = state.lane28;
    int t38 = state.lane27 = t37 & lane28;
    int t39 = state.lane30 = (state.lane27 = state.lane29 ^ t38) ^ state.lane30;
    int lane31 = state.lane31;
    int t40 = state.lane27 = (state.lane27 = ~(state.lane27 = (state.lane27 = t36 & ~lane31) ^ state.lane32) & lane28) ^ state.lane33;
    int lane34 = state.lane34;
    int t41 = (state.lane35 = (state.lane27 = (state.lane27 = t40 | lane34) ^ state.lane36) ^ state.lane35) ^ state.lane37;
    // lane37 now holds the new value XORed into its entry value. Many later lanes (lane52, lane55,
    // lane57, lane60 and others) follow the same pattern before they feed further steps.
    state.lane37 = t41;
    int t42 = state.lane22 = (state.lane22 = ~t19 & t41) ^ t32;
    int lane38 = state.lane38;
    int t43 = state.lane22 = t42 & lane38;
    int t44 = state.lane15 = (state.lane15 = ~t21 & t41) ^ t26;
    int lane39 = state.lane39;
    int t45 = state.lane12 = lane39 | t41;
    int lane40 = state.lane40;
    int t46 = state.lane12 = t45 ^ lane40;
    int lane41 = state.lane41;
    int t47 = state.lane12 = t46 | lane41;
    int lane42 = state.lane42;
    int t48 = state.lane16 = (state.lane16 = (state.lane16 = t41 & lane42) ^ lane39) | lane41;
    // Captured before lane43 is reused as scratch further down. t49 must stay the entry value of
    // lane43.
    int t49 = state.lane43;
    int t50 = state.lane39 = t49 & ~t41;
    int t51 = state.lane44;
    int t52 = state.lane16 = t48 ^ (state.lane39 = t50 ^ t51);
    int lane45 = state.lane45;
    int t53 = state.lane16 = t52 & ~lane45;
    int t54 = state.lane46 |= t41;
    int lane47 = state.lane47;
    int t55 = state.lane46 = (state.lane46 = t54 ^ lane47) | lane41;
    int t56 = state.lane5 = t31 ^ (state.lane5 = t41 & t22);
    int t57 = state.lane49 = (state.lane48 = t51 ^ (state.lane48 &= ~t41)) ^ state.lane49;
    int t58 = state.lane50 = (state.lane50 = (state.lane50 &= ~t41) ^ lane11) & ~lane41;
    int t59 = state.lane51 = (state.lane51 &= ~t41) | lane41;
    int t60 = (state.lane14 = t44 ^ (state.lane14 = ~(state.lane14 = (state.lane14 = t41 & ~t10) ^ t35) & lane38)) ^ state.lane52;
    state.lane52 = t60;
    int t61 = state.lane53 = (state.lane54 ^= t41) ^ state.lane53;
    int t62 = state.lane55 = (state.lane22 = t43 ^ (state.lane6 = t27 ^ (state.lane6 = ~t33 & t41))) ^ state.lane55;
    int t63 = (state.lane12 = (state.lane12 = (state.lane12 = (state.lane56 = lane40 ^ (state.lane56 &= ~t41)) ^ t47) & ~lane45) ^ t61)
            ^ state.lane57;
    state.lane57 = t63;
    int t64 = state.lane58;
    state.lane12 = t64 | t63;
    int t65 = state.lane18 = ~(state.lane18 = t20 ^ (state.lane18 = t41 & t15)) & lane38;
    int t66 = state.lane59 = (state.lane59 &= t41) | lane41;
    int t67 = (state.lane25 = t56 ^ (state.lane25 = (state.lane25 = t24 ^ (state.lane25 = ~t30 & t41)) & lane38)) ^ state.lane60;
    state.lane60 = t67;
    state.lane18 = (state.lane18 = t65 ^ (state.lane20 = t7 ^ (state.lane20 = ~t34 & t41))) ^ lane3;
    int t68 = (state.lane50 = (state.lane50 = (state.lane50 = (state.lane61 = (state.lane61 &= ~t41) ^ lane11) ^ t58) | lane45) ^ t57)
            ^ state.lane62;
    state.lane62 = t68;
    int t69 = state.lane50 = t60 | t68;
    // (t60 | t68) ^ t68 equals t60 & ~t68. For example, t60 = 1100 and t68 = 1010 give 1110 ^ 1010
    // = 0100.
    int t70 = state.lane49 = (state.lane49 = t60 | t68) ^ t68;
    // lane61, lane20 and lane2 all receive ~t60 & t68. The copies in t71, t72 and t73 carry the
    // value forward, because each of these lanes is overwritten before the value is needed again.
    int t71 = state.lane61 = ~t60 & t68;
    int t72 = state.lane20 = ~t60 & t68;
    int t73 = state.lane2 = ~t60 & t68;
    int t74 = state.lane46 = (state.lane63 = t49 ^ (state.lane63 |= t41)) ^ t55;
    int t75 = (state.lane59 = (state.lane59 = (state.lane59 = t66 ^ (state.lane64 |= t41)) | lane45) ^ t74) ^ state.lane65;
    state.lane65 = t75;
    int lane66 = state.lane66;
    int t76 = state.lane59 = ~lane66 & t75;
    int t77 = (state.lane16 = (state.lane51 = (state.lane67 = lane47 ^ (state.lane67 = t41 | state.lane67)) ^ t59) ^ t53) ^ state.lane68;
    state.lane68 = t77;
    int t78 = state.lane16 = ~t77 & t67;
    int t79 = state.lane51 = lane28 & (state.lane51 = t36 & ~lane31);
    int t80 = state.lane17 = t36 & ~lane31;
    int t81 = (state.lane0 = (state.lane51 = (state.lane51 = lane34 | (state.lane51 = (state.lane17 = state.lane69 ^ t80) ^ t79)) ^ state.lane70)
            ^ t1) ^ state.lane71;
    state.lane71 = t81;
    // lane72 and lane74 are both rewritten at the end of the pass, XORed with the entry values
    // captured here as t82 and t85.
    int t82 = state.lane72;
    int t83 = state.lane0 = t82 | t81;
    int lane73 = state.lane73;
    int t84 = lane73 | t81;
    state.lane51 = t84;
    int t85 = state.lane74;
    int t86 = state.lane70 = t84 & ~t85;
    int t87 = state.lane17 = t82 | t84;
    int t88 = state.lane69 = t84 & ~t85;
    int t89 = t84 & ~lane73;
    state.lane67 = t89;
    int t90 = state.lane47 = t85 | t84;
    int t91 = t81 ^ lane73;
    state.lane46 = t91;
    int t92 = state.lane64 = (state.lane64 = t85 | t91) ^ t81;
    int t93 = state.lane63 = t91 & ~t82;
    int t94 = state.lane75 = t92 ^ (state.lane75 = (state.lane75 ^= t91) & ~t82);
    int t95 = state.lane17 = (state.lane64 = (state.lane64 = t85 | t91) ^ t91) ^ t87;
    int lane76 = state.lane76;
    int t96 = state.lane17 = t94 ^ (state.lane17 = t95 | lane76);
    int lane77 = state.lane77;
    int t97 = state.lane17 = t96 & ~lane77;
    int t98 = state.lane75 = t91 ^ t85;
    int lane78 = state.lane78;
    int t99 = state.lane64 = lane78 & t81;
    int t100 = t81 ^ lane76;
    state.lane43 = t100;
    int t101 = state.lane25 = t100 ^ lane78;
    int t102 = lane76 | t81;
    state.lane5 = t102;
    int t103 = state.lane79 = (state.lane23 = lane78 & ~t102) ^ state.lane79;
    int lane80 = state.lane80;
    int t104 = state.lane79 = ~t103 & lane80;
    int t105 = state.lane5 = ~t102 & lane78;
    int t106 = t81 & ~lane73;
    state.lane23 = t106;
    int t107 = state.lane21 = (state.lane21 = (state.lane21 = t106 & ~t85) ^ t89) | t82;
    int t108 = state.lane69 = (state.lane69 = t88 ^ t106) & ~t82;
    int t109 = state.lane81 = (state.lane81 = (state.lane21 = t107 ^ (state.lane53 = (state.lane53 = t106 & ~t85) ^ t81))
            ^ (state.lane81 = (state.lane81 = (state.lane23 = (state.lane23 = t106 & ~t85) ^ t91) ^ state.lane81) & ~lane76))
            | lane77;
    int t110 = t81 & lane73;
    state.lane21 = t110;
    // Since t110 = t81 & lane73, t111 works out to lane73 & ~t81, the same value later computed as
    // t123.
    int t111 = ~t110 & lane73;
    state.lane23 = t111;
    int t112 = state.lane46 = (state.lane46 = t89 ^ (state.lane46 = t85 | t111)) & ~t82;
    int t113 = t85 | t111;
    state.lane67 = t113;
    int t114 = state.lane0 = (state.lane0 = t83 ^ t113) & ~lane76;
    int t115 = state.lane67 = t98 ^ (state.lane67 = t113 | t82);
    int t116 = t111 ^ t90;
    state.lane47 = t116;
    int t117 = state.lane63 = (state.lane63 = t116 ^ t93) & ~lane76;
    int t118 = state.lane63 = (state.lane63 = (state.lane47 = (state.lane47 = t116 & ~t82) ^ t81) ^ t117) | lane77;
    int t119 = state.lane47 = (state.lane47 = (state.lane47 = ~t85 & t110) ^ t110) & ~t82;
    int t120 = state.lane70 = (state.lane70 = t110 ^ t86) ^ t82;
    int t121 = state.lane69 = (state.lane23 = t84 ^ (state.lane23 = t85 | t110)) ^ t108;
    int t122 = state.lane26 = (state.lane63 = (state.lane47 = (state.lane47 = (state.lane47 = (state.lane21 = (state.lane21 = t110 & ~t85) ^ t81)
            ^ t119) & ~lane76) ^ t120) ^ t118) ^ lane26;
    int t123 = ~t81 & lane73;
    state.lane63 = t123;
    int t124 = state.lane82 ^ t123;
    state.lane82 = t124;
    int t125 = (state.lane81 = (state.lane83 = t121 ^ (state.lane83 = (state.lane83 ^= t124) | lane76)) ^ t109) ^ state.lane84;
    state.lane84 = t125;
    int t126 = state.lane81 = t125 | t63;
    int t127 = t63 & ~t125;
    state.lane83 = t127;
    int t128 = t125 | t63;
    state.lane69 = t128;
    int t129 = state.lane47 = t62 | (state.lane47 = (state.lane47 = t64 & t128) ^ t127);
    state.lane69 = t128 & ~t62;
    int t130 = state.lane70 = t63 & ~t125;
    int t131 = state.lane21 = t125 | t63;
    int t132 = state.lane23 = t125 | t63;
    int t133 = state.lane51 = t63 ^ (state.lane51 = t125 | t63);
    int t134 = (state.lane17 = (state.lane46 = (state.lane46 = t112 ^ t124) ^ lane76) ^ t97) ^ state.lane85;
    state.lane85 = t134;
    int t135 = t134 ^ t68;
    state.lane17 = t135;
    int t136 = state.lane20 = t135 ^ t72;
    int t137 = state.lane46 = (state.lane46 = t135 & ~t60) ^ t134;
    int t138 = state.lane82 = t135 ^ t60;
    int t139 = state.lane50 = (state.lane75 = t134 & t68) ^ t69;
    int t140 = t68 & ~t134;
    state.lane75 = t140;
    // Since t140 = t68 & ~t134, t141 equals t68 & t134. For example, t68 = 1100 and t134 = 1010
    // give t140 = 0100 and t141 = 1000.
    int t141 = t68 & ~t140;
    state.lane53 = t141;
    int t142 = state.lane56 = t68 ^ (state.lane56 = t140 & ~t60);
    int t143 = state.lane40 = t140 ^ t60;
    int t144 = state.lane22 = (state.lane22 = t140 & ~t60) ^ t134;
    int t145 = t134 & ~t68;
    state.lane6 = t145;
    int t146 = state.lane61 = t145 ^ t71;
    // (t60 | t145) ^ t145 equals t60 & ~t145, the same identity used for t70.
    int t147 = state.lane7 = (state.lane7 = t60 | t145) ^ t145;
    int t148 = state.lane54 = t60 | t145;
    int t149 = state.lane14 = t145 & ~t60;
    int t150 = t68 | t145;
    state.lane6 = t150;
    int t151 = state.lane15 = t150 & ~t60;
    int t152 = state.lane6 = (state.lane6 = t150 & ~t60) ^ t141;
    int t153 = t68 | t134;
    state.lane1 = t153;
    int t154 = state.lane15 = t151 ^ t153;
    int t155 = state.lane48 = (state.lane48 = t60 | t153) ^ t135;
    int t156 = t123 & ~t82;
    state.lane63 = t156;
    int t157 = state.lane86 = (state.lane0 = (state.lane0 = lane77 | (state.lane0 = t114 ^ t156))
            ^ (state.lane63 = t115 ^ (state.lane63 = t156 | lane76))) ^ state.lane86;
    int t158 = t81 & lane76;
    state.lane0 = t158;
    int t159 = state.lane64 = t158 ^ t99;
    int t160 = state.lane0 = lane78 & t158;
    int t161 = lane76 & ~t81;
    state.lane63 = t161;
    int t162 = state.lane67 = lane80 & ~(state.lane67 = (state.lane67 = t161 | lane9) ^ t159);
    // Since t161 = lane76 & ~t81, t163 equals lane76 & t81, the value already held in t158.
    int t163 = ~t161 & lane76;
    state.lane64 = t163;
    int t164 = state.lane44 = t163 & ~lane9;
    int t165 = state.lane24 = (state.lane24 = lane78 & ~t163) ^ t81;
    int t166 = state.lane64 = lane80 & ~(state.lane64 = (state.lane64 = lane9 | t163) ^ t81);
    int t167 = state.lane39 = lane78 & t161;
    int t168 = state.lane87 = t165 ^ (state.lane87 = (state.lane87 ^= t161) | lane9);
    int t169 = state.lane24 = lane78 & t161;
    int t170 = state.lane0 = t160 ^ t161;
    int t171 = t81 & ~lane76;
    state.lane35 = t171;
    int t172 = t161 ^ (state.lane27 = lane78 & t171);
    state.lane27 = t172;
    int t173 = state.lane63 = (state.lane63 = t172 | lane9) ^ state.lane88;
    int t174 = state.lane67 = (state.lane67 = (state.lane27 = (state.lane27 = t172 | lane9) ^ t170) ^ t162) & ~lane38;
    int t175 = state.lane24 = t171 ^ t169;
    int t176 = t171 ^ t105;
    state.lane5 = t176;
    int t177 = (state.lane27 = t101 ^ (state.lane27 = lane9 | t176)) ^ t166;
    state.lane64 = t177;
    state.lane89 = (state.lane5 = (state.lane44 = t168 ^ (state.lane44 = lane80 & ~(state.lane44 = t164 ^ t176)))
            ^ (state.lane5 = lane38 | (state.lane5 = (state.lane5 = lane80 & t176) ^ state.lane90))) ^ state.lane89;
    int t178 = lane76 | t171;
    state.lane35 = t178;
    int t179 = (state.lane5 = (state.lane5 = lane38
            & ~(state.lane5 = (state.lane5 = lane80 & ~(state.lane5 = (state.lane5 = ~lane9 & t178) ^ t175)) ^ t173)) ^ t177)
            ^ state.lane91;
    state.lane91 = t179;
    int t180 = state.lane5 = t75 & t179;
    int t181 = t179 ^ lane66;
    state.lane63 = t181;
    int t182 = state.lane5 = t180 ^ t181;
    int t183 = state.lane24 = (state.lane24 = t75 & ~t181) ^ t179;
    int t184 = state.lane44 = t75 & ~t179;
    int t185 = state.lane90 = t75 & ~t179;
    int t186 = ~t60 & t179;
    state.lane87 = t186;
    // Since t186 = ~t60 & t179, this equals t60 & t179, the same value stored next as t187.
    state.lane27 = ~t186 & t179;
    // This is the last write to lane0 in the pass, so lane0 leaves as t60 & t179.
    int t187 = state.lane0 = t60 & t179;
    int t188 = t179 & ~lane66;
    state.lane88 = t188;
    int t189 = state.lane36 = t75 & t188;
    int t190 = state.lane33 = t75 & t188;
    int t191 = t188 | lane66;
    state.lane32 = t191;
    int t192 = state.lane29 = (state.lane29 = t75 & t191) ^ t188;
    int t193 = state.lane32 = t75 & t191;
    int t194 = lane66 & t179;
    state.lane19 = t194;
    int t195 = state.lane36 = t189 ^ t194;
    int t196 = state.lane13 = t75 & t194;
    int t197 = state.lane90 = t185 ^ t194;
    int t198 = (state.lane19 = t75 & ~t179) ^ t181;
    state.lane19 = t198;
    int t199 = state.lane92 = (state.lane93 = t60 & ~t179) | t179;
    int t200 = lane66 & ~t179;
    state.lane94 = t200;
    int t201 = state.lane95 = (state.lane95 = t75 & t200) ^ t181;
    int t202 = state.lane96 = t75 & t200;
    // Since t200 = lane66 & ~t179, t203 equals lane66 & t179, the value already in t194.
    int t203 = lane66 & ~t200;
    state.lane97 = t203;
    int t204 = state.lane59 = t203 ^ t76;
    int t205 = state.lane98 = lane66 ^ (state.lane98 = t75 & ~t203);
    int t206 = state.lane13 = t196 ^ t203;
    int t207 = state.lane94 = lane66 ^ (state.lane94 = t75 & t200);
    state.lane99 = t60 ^ t179;
    int t208 = state.lane100 = (state.lane100 = t75 & ~t179) ^ t179;
    int t209 = t179 | lane66;
    state.lane101 = t209;
    int t210 = state.lane44 = t184 ^ t209;
    int t211 = state.lane102 = (state.lane102 = t75 & ~t209) ^ t181;
    int t212 = state.lane96 = t202 ^ t209;
    int t213 = state.lane33 = t209 ^ t190;
    int t214 = state.lane101 = lane66 ^ (state.lane101 = t75 & ~t179);
    int t215 = state.lane63 = t101 ^ (state.lane63 = lane9 & (state.lane63 = lane78 & t178));
    int t216 = state.lane103 = (state.lane67 = t174 ^ (state.lane104 ^= t215)) ^ state.lane103;
    int t217 = state.lane79 = (state.lane79 = (state.lane79 = lane38 | (state.lane79 = (state.lane35 = t167
            ^ (state.lane35 = (state.lane35 = t100 ^ (state.lane35 = lane78 & t178)) | lane9)) ^ t104)) ^ t177) ^ lane31;
    int t218 = (state.lane105 = (state.lane105 = ~(state.lane105 = (state.lane105 &= ~lane4) ^ state.lane106) & state.lane107) ^ state.lane108)
            ^ state.lane109;
    state.lane109 = t218;
    int lane110 = state.lane110;
    int t219 = t218 & lane110;
    state.lane105 = t219;
    int t220 = state.lane108 = ~t219 & lane110;
    int lane111 = state.lane111;
    int t221 = state.lane107 = (state.lane107 = lane111 & t219) ^ t219;
    int t222 = state.lane106 = (state.lane106 = lane111 & ~t219) ^ t219;
    int lane112 = state.lane112;
    int t223 = state.lane106 = t222 & lane112;
    int t224 = state.lane64 = ~(state.lane64 = (state.lane64 = lane111 & ~t219) ^ t220) & lane112;
    int t225 = state.lane108 = ~t219 & lane111;
    int t226 = state.lane35 = lane111 & t219;
    int t227 = state.lane105 = ~t219 & lane111;
    int t228 = t218 ^ lane110;
    state.lane39 = t228;
    int t229 = state.lane43 = t221 ^ (state.lane43 = lane112 & ~t228);
    int lane113 = state.lane113;
    int t230 = state.lane43 = t229 | lane113;
    int t231 = state.lane106 = t223 ^ (state.lane35 = t226 ^ t228);
    int t232 = state.lane35 = ~t228 & lane112;
    int t233 = state.lane64 = (state.lane107 = (state.lane107 = lane111 & t228) ^ lane110) ^ t224;
    int t234 = (state.lane107 = lane111 & t228) ^ t218;
    state.lane107 = t234;
    int t235 = state.lane67 = (state.lane67 = (state.lane67 = lane112 & ~t234) ^ t218) & ~lane113;
    int t236 = t231 ^ (state.lane104 = (state.lane104 = (state.lane104 = lane112 & ~t234) ^ t225) | lane113);
    state.lane104 = t236;
    int t237 = t218 | lane110;
    state.lane106 = t237;
    int t238 = t230 ^ (state.lane108 = t234 ^ (state.lane108 = lane112 | (state.lane108 = (state.lane108 = lane111 & t237) ^ lane110)));
    state.lane43 = t238;
    int lane114 = state.lane114;
    int t239 = state.lane108 = lane114 & t238;
    int t240 = state.lane43 = t238 | lane114;
    int t241 = t233 ^ (state.lane35 = (state.lane35 = t232
            ^ (state.lane107 = t228 ^ (state.lane107 = ~t237 & lane111))) & ~lane113);
    state.lane35 = t241;
    int t242 = (state.lane64 = (state.lane64 = ~lane114 & t241) ^ t236) ^ state.lane115;
    state.lane115 = t242;
    int t243 = state.lane64 = t125 | (state.lane64 = t183 ^ (state.lane64 = ~t198 & t242));
    int t244 = state.lane97 = t193 ^ (state.lane97 = ~t203 & t242);
    int t245 = state.lane29 = t205 ^ (state.lane29 = t192 | t242);
    int t246 = state.lane32 = t204 ^ (state.lane32 = t242 & t213);
    int t247 = state.lane101 = t125 | (state.lane101 = t211 ^ (state.lane101 = t242 & t214));
    int t248 = state.lane24 = t195 ^ (state.lane24 = lane66 & ~t242);
    int t249 = state.lane107 = t246
            ^ (state.lane107 = (state.lane107 = (state.lane107 = t242 & ~t213) ^ t198) & ~t125);
    int t250 = state.lane32 = (state.lane32 = t125 | (state.lane32 = t195 ^ (state.lane32 = t242 & t195))) ^ t244;
    int t251 = state.lane96 = (state.lane96 = (state.lane96 = t179 ^ (state.lane96 = ~t212 & t242)) & ~t125) ^ t245;
    int t252 = state.lane90 = (state.lane90 = t205 ^ (state.lane90 = t242 & t197)) & ~t125;
    int t253 = state.lane98 = t248 ^ (state.lane98 = (state.lane98 = t213 ^ (state.lane98 = t210 | t242)) & ~t125);
    int t254 = state.lane90 = t252 ^ (state.lane44 = t208 ^ (state.lane44 = ~t210 & t242));
    int t255 = state.lane64 = t243 ^ (state.lane5 = t188 ^ (state.lane5 = ~t182 & t242));
    int t256 = state.lane101 = t247 ^ (state.lane100 = t211 ^ (state.lane100 = t242 & t208));
    int t257 = state.lane94 = t125 | (state.lane94 = t204 ^ (state.lane94 = t207 & ~t242));
    int t258 = state.lane94 = (state.lane13 = t201 ^ (state.lane13 = t242 & ~t206)) ^ t257;
    int t259 = state.lane116 = (state.lane35 = (state.lane35 = ~t241 & lane114) ^ t236) ^ state.lane116;
    int t260 = (state.lane117 = (state.lane105 = t237 ^ t227) ^ state.lane117) ^ t235;
    state.lane67 = t260;
    state.lane118 = (state.lane43 = t240 ^ t260) ^ state.lane118;
    int t261 = (state.lane108 = t260 ^ t239) ^ lane4;
    state.lane108 = t261;
    // (t122 & t261) ^ t261 equals t261 & ~t122.
    state.lane67 = (state.lane67 = t122 & t261) ^ t261;
    int t262 = state.lane43 = t122 & t261;
    int t263 = state.lane117 = t122 & ~t261;
    // lane4 ^ (lane31 | lane4) equals lane31 & ~lane4. For example, lane31 = 1100 and lane4 = 1010
    // give 1110 ^ 1010 = 0100. The locals are the entry values, even though lane31 is being
    // overwritten in the same statement.
    int t264 = lane4 ^ (state.lane31 = lane31 | lane4);
    state.lane31 = t264;
    int t265 = state.lane119 = (state.lane119 ^= t264) & ~lane34;
    int t266 = (state.lane119 = t39 ^ (state.lane119 = (state.lane119 = state.lane120 ^ t265) & ~lane3)) ^ state.lane121;
    state.lane121 = t266;
    int t267 = state.lane122 = ~(state.lane122 &= ~t266) & lane114;
    int lane123 = state.lane123;
    int t268 = state.lane122 = (state.lane119 = (state.lane119 = t266 & lane123) ^ state.lane124) ^ t267;
    int t269 = state.lane125 &= t266;
    int lane126 = state.lane126;
    int t270 = state.lane125 = (state.lane125 = t269 ^ lane126) & lane114;
    int lane127 = state.lane127;
    int t271 = state.lane119 = t266 & ~lane127;
    int t272 = state.lane119 = ~(state.lane119 = state.lane128 ^ t271) & lane114;
    int lane129 = state.lane129;
    int t273 = state.lane128 = t266 & ~lane129;
    int t274 = state.lane130;
    int t275 = state.lane128 = t273 ^ t274;
    // The right side reads lane131's entry value before the field is replaced.
    int t276 = state.lane131 = ~state.lane131 & t266;
    int t277 = state.lane131 = state.lane132 ^ t276;
    int t278 = state.lane133 = ~state.lane133 & t266;
    int t279 = state.lane133 = ~(state.lane133 = state.lane134 ^ t278) & lane114;
    int t280 = state.lane119 = (state.lane123 = (state.lane123 = lane123 | t266) ^ lane129) ^ t272;
    int lane135 = state.lane135;
    int t281 = (state.lane119 = (state.lane119 = t280 & ~lane135) ^ t268) ^ lane28;
    state.lane28 = t281;
    state.lane119 = t122 & t281;
    int t282 = ~t261 & t281;
    state.lane122 = t282;
    state.lane123 = t282 ^ t122;
    state.lane122 = t122 & t282;
    int t283 = ~t281 & t261;
    state.lane134 = t283;
    state.lane117 = t263 ^ t283;
    // (t122 & t283) ^ t283 equals t283 & ~t122.
    state.lane132 = (state.lane132 = t122 & t283) ^ t283;
    state.lane43 = t262 ^ t281;
    int t284 = t281 | t261;
    state.lane124 = t284;
    state.lane120 = t122 & ~(state.lane30 = ~t261 & t284);
    // (t122 & ~t284) ^ t284 equals t122 | t284. For example, t122 = 1100 and t284 = 1010 give 0100
    // ^ 1010 = 1110. This is lane4's final value, and no later step reads lane4 again.
    state.lane4 = (state.lane4 = t122 & ~t284) ^ t284;
    int t285 = t281 & t261;
    state.lane105 = t285;
    int t286 = state.lane106 = t122 & ~t285;
    // (t122 & t285) ^ t285 equals t285 & ~t122.
    state.lane35 = (state.lane35 = t122 & t285) ^ t285;
    // Since t285 = t281 & t261, t287 equals t261 & ~t281, the same as t283.
    int t287 = ~t285 & t261;
    state.lane104 = t287;
    state.lane106 = t286 ^ t287;
    state.lane13 = (state.lane13 = t122 & ~t287) ^ t283;
    state.lane95 = (state.lane95 = t122 & ~t287) ^ t284;
    state.lane104 = t217 & ~(state.lane104 = t122 & ~t287);
    state.lane59 = t284 ^ (state.lane59 = t122 & t285);
    state.lane100 = t281 ^ t261;
    state.lane102 = (state.lane102 = t122 & t281) ^ t283;
    int t288 = state.lane127 = lane127 | t266;
    int t289 = state.lane136;
    int t290 = state.lane133 = t279 ^ (state.lane127 = t288 ^ t289);
    int t291 = state.lane137 = (state.lane137 = ~(state.lane137 &= ~t266) & lane114) ^ t277;
    int t292 = (state.lane125 = t290 ^ (state.lane125 = (state.lane125 = (state.lane138 = t274 ^ (state.lane138 |= t266)) ^ t270) & ~lane135))
            ^ state.lane139;
    state.lane139 = t292;
    state.lane125 = (state.lane125 = t187 ^ (state.lane125 = t60 & ~t292)) & ~t157;
    state.lane133 = t157 | (state.lane133 = t199 & ~t292);
    int t293 = state.lane1 = t259 & (state.lane1 = t70 ^ (state.lane1 = t153 | t292));
    int t294 = state.lane22 = t148 ^ (state.lane22 = t144 & ~t292);
    state.lane54 = t157 | (state.lane54 = t199 ^ (state.lane54 = ~t199 & t292));
    int t295 = state.lane14 = (state.lane14 = t134 ^ (state.lane14 = t149 & ~t292)) & t259;
    int t296 = state.lane50 = t294 ^ (state.lane50 = t259 & ~(state.lane50 = t134 ^ (state.lane50 = t139 | t292)));
    int lane140 = state.lane140;
    int t297 = state.lane50 = t296 & lane140;
    int t298 = state.lane22 = (state.lane22 = t143 & ~t292) & t259;
    int t299 = state.lane53 = t152 ^ (state.lane53 = t292 | t141);
    state.lane6 = t157 | (state.lane6 = ~t179 & t292);
    int t300 = state.lane46 = t259 & ~(state.lane46 = t134 ^ (state.lane46 = t292 & t137));
    int t301 = state.lane49 = t299 ^ (state.lane49 = t259 & ~(state.lane49 = t154 ^ (state.lane49 = t143 & ~t292)));
    int t302 = state.lane2 = (state.lane2 = t292 & t73) & t259;
    state.lane53 = (state.lane53 = t186 & ~t292) & ~t157;
    int t303 = state.lane73 = (state.lane22 = (state.lane22 = ~(state.lane22 = (state.lane48 = t155 & ~t292) ^ t298) & lane140)
            ^ t301) ^ lane73;
    state.lane78 = (state.lane50 = (state.lane1 = t293 ^ (state.lane7 = t135 ^ (state.lane7 = t147 | t292))) ^ t297) ^ lane78;
    int t304 = state.lane2 = (state.lane2 = (state.lane20 = t134 ^ (state.lane20 = ~t136 & t292)) ^ t302) & lane140;
    int t305 = state.lane40 = ~(state.lane40 = t146 ^ (state.lane40 = t259 & ~(state.lane40 = t140 ^ (state.lane40 = t292 | t143))))
            & lane140;
    state.lane141 = (state.lane2 = t304 ^ (state.lane46 = (state.lane56 = t138 ^ (state.lane56 = t292 & t142)) ^ t300))
            ^ state.lane141;
    int t306 = state.lane110 = (state.lane40 = (state.lane14 = (state.lane82 = t138 ^ t292) ^ t295) ^ t305) ^ lane110;
    int t307 = (state.lane142 = (state.lane143 = t275 ^ (state.lane143 = (state.lane143 = lane129 ^ (state.lane143 &= t266)) & lane114))
            ^ (state.lane142 = (state.lane142 = (state.lane142 = (state.lane142 = (state.lane142 = ~state.lane142 & t266) ^ state.lane144) & lane114)
            ^ (state.lane145 = t289 ^ (state.lane145 = ~state.lane145 & t266))) | lane135)) ^ state.lane146;
    state.lane146 = t307;
    int t308 = state.lane64 = (state.lane64 = t249 ^ (state.lane64 = t307 & t255)) ^ lane42;
    state.lane80 = (state.lane101 = t250 ^ (state.lane101 = ~t256 & t307)) ^ lane80;
    state.lane114 = lane114 ^ (state.lane90 = t251 ^ (state.lane90 = t307 & t254));
    int t309 = state.lane147 = (state.lane98 = t258 ^ (state.lane98 = t307 & ~t253)) ^ state.lane147;
    int t310 = (state.lane148 = t291 ^ (state.lane148 = (state.lane148 = lane126 ^ (state.lane148 &= t266)) | lane135)) ^ state.lane149;
    state.lane149 = t310;
    int t311 = state.lane148 = t216 & ~t310;
    int t312 = state.lane137 = t68 | (state.lane137 = (state.lane137 = t216 & t310) ^ t310);
    int t313 = t264 ^ state.lane150;
    state.lane150 = t313;
    int t314 = (state.lane31 = (state.lane31 = lane3 | (state.lane31 = t313 ^ (state.lane31 = ~lane34 & t313)))
            ^ state.lane151) ^ state.lane152;
    state.lane152 = t314;
    int t315 = state.lane31 = ~lane45 & t314;
    int t316 = lane113 | t314;
    state.lane151 = t316;
    int t317 = lane113 ^ t314;
    state.lane3 = t317;
    int t318 = state.lane150 = (state.lane150 = (state.lane150 = lane45 | t317) ^ t317) & ~lane42;
    int lane153 = state.lane153;
    int t319 = state.lane150 = ~t318 & lane153;
    int t320 = state.lane126 = lane45 | t317;
    int t321 = t314 & ~lane113;
    state.lane98 = t321;
    int t322 = state.lane94 = ~(state.lane94 = (state.lane94 = lane42 & ~(state.lane94 = (state.lane94 = t321 & ~lane45) ^ t316)) ^ t315) & lane153;
    int t323 = state.lane31 = (state.lane31 = (state.lane31 = ~lane45 & t321) ^ t321) & lane42;
    int t324 = lane113 & ~t314;
    state.lane90 = t324;
    int t325 = t324 ^ lane45;
    state.lane96 = t325;
    int t326 = state.lane101 = lane113 ^ (state.lane101 = lane45 | t324);
    int t327 = state.lane154 = ~(state.lane154 ^= t326) & lane153;
    state.lane101 = (state.lane101 = lane45 | t324) ^ t321;
    int t328 = t314 | t324;
    state.lane98 = t328;
    int t329 = state.lane94 = t322
            ^ (state.lane32 = (state.lane32 = lane42 & ~(state.lane32 = t314 ^ (state.lane32 = ~lane45 & t328))) ^ t325);
    int t330 = t328 ^ t320;
    state.lane126 = t330;
    int t331 = state.lane150 = (state.lane98 = (state.lane98 = lane42 | t330) ^ t325) ^ t319;
    state.lane155 = lane111 | (state.lane155 = t323
            ^ (state.lane155 = (state.lane155 = (state.lane98 = (state.lane98 = ~lane45 & t324) ^ t324) ^ state.lane155) & lane153));
    state.lane31 = (state.lane31 = lane45 ^ (state.lane31 = lane42 | (state.lane31 = lane45 | t324))) & lane153;
    int t332 = (state.lane98 = lane45 | t324) ^ t316;
    state.lane98 = t332;
    int t333 = (state.lane154 = (state.lane154 = (state.lane154 = t327 ^ (state.lane156 ^= t332)) & ~lane111) ^ t331) ^ state.lane157;
    state.lane157 = t333;
    int t334 = t333 ^ t310;
    state.lane154 = t334;
    int t335 = state.lane150 = t68 | (state.lane150 = t216 & ~t334);
    int t336 = state.lane156 = t216 & t334;
    int t337 = state.lane151 = t216 & ~t334;
    int t338 = state.lane96 = t216 & ~t333;
    int t339 = state.lane32 = t217 | (state.lane32 = t333 ^ t67);
    int t340 = t77 ^ t333;
    state.lane107 = t340;
    int t341 = state.lane142 = t340 & ~t217;
    int t342 = state.lane143 = t340 ^ t67;
    int t343 = state.lane145 = t216 & (state.lane145 = t333 & ~t310);
    int t344 = t77 & t333;
    state.lane136 = t344;
    int t345 = state.lane144 = t217 | (state.lane144 = (state.lane144 = t67 & t344) ^ t344);
    // Since t344 = t77 & t333, t346 equals t333 & ~t77, the value computed again later as t364.
    int t346 = t333 & ~t344;
    state.lane128 = t346;
    int t347 = state.lane40 = (state.lane40 = t67 & ~t346) ^ t340;
    int t348 = t346 ^ t67;
    state.lane14 = t348;
    int t349 = state.lane82 = t217 & ~t348;
    int t350 = state.lane14 = t348 ^ t217;
    int t351 = state.lane2 = t344 ^ t67;
    int t352 = state.lane46 = (state.lane46 = t67 & t344) & ~t217;
    int t353 = state.lane56 = t67 & ~t344;
    int t354 = state.lane61 = (state.lane61 = t340 ^ (state.lane61 = t67 & ~t333)) & t217;
    int t355 = t333 & t310;
    state.lane107 = t355;
    int t356 = (state.lane75 = t216 & ~t355) ^ t355;
    state.lane75 = t356;
    int t357 = state.lane96 = (state.lane96 = t338 ^ t355) & ~t68;
    int t358 = state.lane151 = t68 | (state.lane151 = t337 ^ t355);
    int t359 = t336 ^ t355;
    state.lane156 = t359;
    int t360 = state.lane20 = (state.lane20 = (state.lane20 = t68 & ~t359) ^ t356) & ~t134;
    int t361 = state.lane156 = t68 & t359;
    int t362 = state.lane107 = t355 & ~t68;
    int t363 = (state.lane96 = (state.lane50 = t334 ^ (state.lane50 = t216 & t333)) ^ t357) ^ t360;
    state.lane20 = t363;
    int t364 = ~t77 & t333;
    state.lane96 = t364;
    int t365 = state.lane50 = t342 ^ (state.lane50 = t364 & t217);
    int t366 = state.lane143 = t67 & t364;
    int t367 = state.lane142 = (state.lane142 = t341 ^ t364) & t261;
    int t368 = state.lane56 = (state.lane56 = t353 ^ t364) & t217;
    int t369 = state.lane96 = (state.lane96 = t67 & t333) ^ t346;
    int t370 = state.lane61 = t261 & ~(state.lane61 = t354 ^ (state.lane154 = (state.lane154 = t67 & t333) ^ t344));
    int t371 = t333 | t310;
    state.lane154 = t371;
    int t372 = state.lane150 = (state.lane145 = t343 ^ t371) ^ t335;
    int t373 = state.lane145 = t216 & ~(state.lane145 = t371 & ~t310);
    int t374 = state.lane1 = (state.lane1 = (state.lane1 = t68 | t371) ^ t356) & ~t134;
    int t375 = t216 & t371;
    state.lane154 = t375;
    int t376 = state.lane156 = (state.lane156 = t361 ^ t375) | t134;
    int t377 = t372 ^ (state.lane107 = (state.lane107 = t375 ^ t362) & ~t134);
    state.lane107 = t377;
    int t378 = state.lane150 = ~t67 & t377;
    int t379 = state.lane107 = t67 & ~t377;
    int t380 = t77 | t333;
    state.lane154 = t380;
    // (t77 | t333) & ~t333 equals t77 & ~t333. For example, t77 = 1100 and t333 = 1010 give 1110 &
    // 0101 = 0100.
    int t381 = t380 & ~t333;
    state.lane75 = t381;
    int t382 = state.lane16 = t261 & ~(state.lane16 = (state.lane16 = t217 & ~(state.lane16 = t381 ^ t78)) ^ t369);
    int t383 = state.lane96 = t217 & ~(state.lane96 = (state.lane96 = t67 & ~t381) ^ t344);
    int t384 = state.lane7 = t217 & ~t381;
    int t385 = state.lane17 = t350 ^ (state.lane17 = t261 & ~t381);
    int t386 = state.lane7 = (state.lane143 = t366 ^ t380) ^ t384;
    int t387 = state.lane16 = t382 ^ (state.lane96 = (state.lane143 = t381 ^ (state.lane143 = t67 & t380)) ^ t383);
    int t388 = (state.lane96 = t67 & t380) ^ t333;
    state.lane96 = t388;
    int t389 = state.lane142 = (state.lane56 = t368 ^ t388) ^ t367;
    int lane158 = state.lane158;
    // t218 is the value lane109 received earlier in this pass. lane109 is not written between
    // there and here, so it leaves as that value XORed with the result of this network.
    int t390 = (state.lane142 = (state.lane142 = ~t389 & lane158) ^ t385) ^ t218;
    state.lane109 = t390;
    // ~(t306 & t390) & t390 equals t390 & ~t306. After this block, lane142 and lane75 hold the
    // same value.
    state.lane142 = ~(state.lane142 = t306 & t390) & t390;
    // (t306 | t390) & ~t390 equals t306 & ~t390. After this block, lane56 and lane14 hold the same
    // value.
    state.lane56 = (state.lane17 = t306 | t390) & ~t390;
    state.lane143 = t306 ^ t390;
    state.lane75 = ~t306 & t390;
    state.lane14 = t306 & ~t390;
    int t391 = (state.lane61 = (state.lane61 = ~(state.lane61 = (state.lane32 = t388 ^ t339) ^ t370) & lane158) ^ t387) ^ lane45;
    state.lane61 = t391;
    // lane16 and lane32 split t391 by the bits of t308. They never share a set bit, and their OR
    // is t391.
    state.lane16 = ~t308 & t391;
    state.lane32 = t391 & t308;
    int t392 = t77 ^ (state.lane154 = t67 & t380);
    state.lane154 = t392;
    int t393 = state.lane46 = (state.lane46 = t261 & ~(state.lane46 = t392 ^ t352)) ^ t365;
    int t394 = state.lane50 = (state.lane50 = t261 & (state.lane50 = t347
            ^ (state.lane50 = t217 & (state.lane50 = (state.lane50 = t67 & (state.lane50 = t77 & ~t333)) ^ t333)))) ^ t386;
    int t395 = t310 & ~t333;
    state.lane7 = t395;
    int t396 = t374 ^ (state.lane151 = (state.lane148 = t395 ^ t311) ^ t358);
    state.lane1 = t396;
    state.lane148 = t308 & ~(state.lane151 = (state.lane151 = (state.lane151 = t396 | t67) ^ t363) ^ lane153);
    state.lane38 = (state.lane1 = (state.lane1 = t67 & t396) ^ t363) ^ lane38;
    int t397 = (state.lane137 = (state.lane145 = t395 ^ t373) ^ t312) ^ t376;
    state.lane156 = t397;
    int t398 = (state.lane107 = t397 ^ t379) ^ lane135;
    state.lane135 = t398;
    // lane145 and lane7 receive the same value, t309 & ~t398. lane107 is that value further masked
    // by t303, so its set bits are a subset of theirs.
    state.lane107 = (state.lane107 = t309 & ~t398) & t303;
    state.lane137 = t309 & t398;
    state.lane145 = t309 & ~t398;
    state.lane7 = t309 & ~t398;
    int t399 = state.lane74 = (state.lane150 = t397 ^ t378) ^ t85;
    state.lane150 = (state.lane72 = (state.lane150 = t393 ^ (state.lane150 = (state.lane150 = t345 ^ (state.lane150 = t261
            & ~(state.lane150 = t351 ^ (state.lane150 = t217 & ~(state.lane150 = t344 ^ (state.lane150 = t67 & ~t333))))))
            & lane158)) ^ t82) | t399;
    state.lane8 = (state.lane82 = (state.lane82 = ~(state.lane82 = t392
            ^ (state.lane82 = t261 & ~(state.lane82 = (state.lane46 = t346 ^ (state.lane46 = t67 & ~t333)) ^ t349))) & lane158)
            ^ t394) ^ t2;
    int t400 = (state.lane98 = t329 ^ (state.lane98 = (state.lane98 = (state.lane98 = lane153 & t332)
            ^ (state.lane3 = t330 ^ (state.lane3 = lane42 & (state.lane90 = t317 ^ (state.lane90 = lane45 | t324))))) | lane111))
            ^ state.lane159;
    state.lane159 = t400;
    int t401 = ~t63 & t400;
    state.lane98 = t401;
    state.lane94 = t125 | t401;
    // Since t401 = ~t63 & t400, t402 equals t63 & t400.
    int t402 = ~t401 & t400;
    state.lane3 = t402;
    int t403 = state.lane126 = t125 | t402;
    int t404 = (state.lane82 = t125 | t402) ^ t401;
    state.lane82 = t404;
    int t405 = state.lane50 = t64 & ~t404;
    int t406 = t401 ^ t126;
    state.lane81 = t406;
    state.lane98 = t406 & t64;
    state.lane154 = t63 ^ (state.lane154 = ~t125 & t400);
    int t407 = t63 ^ t400;
    state.lane46 = t407;
    int t408 = t407 ^ t132;
    state.lane23 = t408;
    int t409 = state.lane128 = (state.lane128 = t127 ^ (state.lane128 = ~t64 & t408)) & ~t62;
    state.lane50 = t405 ^ (state.lane46 = t125 | t407);
    int t410 = state.lane83 = t400 | t63;
    int t411 = t63 & ~t400;
    state.lane144 = t411;
    state.lane2 = (state.lane2 = t63 ^ (state.lane2 = t411 & t64)) & ~t62;
    state.lane47 = (state.lane136 = t408 ^ (state.lane136 = t64 & ~(state.lane136 = ~t125 & t411))) ^ t129;
    state.lane21 = (state.lane21 = t133 ^ (state.lane21 = t64 & ~(state.lane21 = t411 ^ t131))) & ~t62;
    int t412 = state.lane126 = t403 ^ t411;
    state.lane128 = (state.lane128 = (state.lane51 = t404 ^ (state.lane51 = (state.lane51 = t410 ^ (state.lane51 = t125 | t411)) & t64)) ^ t409)
            & ~t242;
    int t413 = state.lane51 = (state.lane51 = t64 & ~(state.lane51 = t125 | t411)) ^ t412;
    state.lane70 = t242 & (state.lane70 = (state.lane70 = (state.lane70 = (state.lane70 = (state.lane70 = (state.lane144 = t400 | t411) ^ t130)
            & ~t64) ^ t406) & ~t62) ^ t413);
  }
}
