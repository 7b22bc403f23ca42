package garteto.ads;

/**
 * Applies a fixed bitsliced boolean circuit to a block of 64 little-endian words. Thirty-four of
 * the words are replaced by their original value XORed with a circuit result, and intermediate
 * values are left in the state's scratch fields.
 */
public final class KeccakPermutation2 implements ResultListener {
    public final KeccakState state;

    /**
     * Keeps the given state by reference. Every onResult call writes into this same object, and
     * the results are read from it there.
     */
    public KeccakPermutation2(KeccakState state, BitsliceConfig config) {
        this.state = state;
    }

    /**
     * Runs the whole circuit over one block of oldState and writes the results into the shared
     * state. oldState must hold at least 256 bytes. A null array throws before any field is
     * written. A shorter array throws partway through loading and leaves the words already loaded
     * in place: with 10 bytes, word0 and word1 are replaced and the read of index 10 for word2
     * throws. Fields are written one at a time with no locking, so calls on one state object must
     * not overlap.
     */
    @Override
    public final void onResult(byte[] oldState, byte[] newState) {
        // Each byte is masked with 0xFF before shifting because a Java byte is signed. Without the
        // mask, (byte) 0x80 widens to 0xFFFFFF80, and its sign bits would overwrite the three
        // higher bytes in the OR.
        KeccakState localState = this.state;
        // Load the 64 little-endian input words; the locals keep the original values.
        int in0 = localState.word0 = (oldState[0] & 0xFF | (oldState[1] & 0xFF) << 8 | (oldState[2] & 0xFF) << 16 | (oldState[3] & 0xFF) << 24);
        // Word k is built from bytes 4k to 4k+3, with the lowest index in the low byte. Bytes 4 to
        // 7 holding 01 02 03 04 give in1 = 0x04030201.
        int in1 = localState.word1 = (oldState[4] & 0xFF | (oldState[5] & 0xFF) << 8 | (oldState[6] & 0xFF) << 16 | (oldState[7] & 0xFF) << 24);
        int in2 = localState.word2 = (oldState[8] & 0xFF | (oldState[9] & 0xFF) << 8 | (oldState[10] & 0xFF) << 16 | (oldState[11] & 0xFF) << 24);
        int in3 = localState.word3 = (oldState[12] & 0xFF | (oldState[13] & 0xFF) << 8 | (oldState[14] & 0xFF) << 16 | (oldState[15] & 0xFF) << 24);
        int in4 = localState.word4 = (oldState[16] & 0xFF | (oldState[17] & 0xFF) << 8 | (oldState[18] & 0xFF) << 16 | (oldState[19] & 0xFF) << 24);
        int in5 = localState.word5 = (oldState[20] & 0xFF | (oldState[21] & 0xFF) << 8 | (oldState[22] & 0xFF) << 16 | (oldState[23] & 0xFF) << 24);
        int in6 = localState.word6 = (oldState[24] & 0xFF | (oldState[25] & 0xFF) << 8 | (oldState[26] & 0xFF) << 16 | (oldState[27] & 0xFF) << 24);
        int in7 = localState.word7 = (oldState[28] & 0xFF | (oldState[29] & 0xFF) << 8 | (oldState[30] & 0xFF) << 16 | (oldState[31] & 0xFF) << 24);
        int in8 = localState.word8 = (oldState[32] & 0xFF | (oldState[33] & 0xFF) << 8 | (oldState[34] & 0xFF) << 16 | (oldState[35] & 0xFF) << 24);
        int in9 = localState.word9 = (oldState[36] & 0xFF | (oldState[37] & 0xFF) << 8 | (oldState[38] & 0xFF) << 16 | (oldState[39] & 0xFF) << 24);
        int in10 = localState.word10 = (oldState[40] & 0xFF | (oldState[41] & 0xFF) << 8 | (oldState[42] & 0xFF) << 16 | (oldState[43] & 0xFF) << 24);
        int in11 = localState.word11 = (oldState[44] & 0xFF | (oldState[45] & 0xFF) << 8 | (oldState[46] & 0xFF) << 16 | (oldState[47] & 0xFF) << 24);
        int in12 = localState.word12 = (oldState[48] & 0xFF | (oldState[49] & 0xFF) << 8 | (oldState[50] & 0xFF) << 16 | (oldState[51] & 0xFF) << 24);
        // word13 is only copied into the state. No step below takes it, and this method does not
        // write word13 again, so the loaded value stays. The same holds for word34, word48, word52
        // and word62.
        localState.word13 = (oldState[52] & 0xFF | (oldState[53] & 0xFF) << 8 | (oldState[54] & 0xFF) << 16 | (oldState[55] & 0xFF) << 24);
        int in14 = localState.word14 = (oldState[56] & 0xFF | (oldState[57] & 0xFF) << 8 | (oldState[58] & 0xFF) << 16 | (oldState[59] & 0xFF) << 24);
        int in15 = localState.word15 = (oldState[60] & 0xFF | (oldState[61] & 0xFF) << 8 | (oldState[62] & 0xFF) << 16 | (oldState[63] & 0xFF) << 24);
        int in16 = localState.word16 = (oldState[64] & 0xFF | (oldState[65] & 0xFF) << 8 | (oldState[66] & 0xFF) << 16 | (oldState[67] & 0xFF) << 24);
        int in17 = localState.word17 = (oldState[68] & 0xFF | (oldState[69] & 0xFF) << 8 | (oldState[70] & 0xFF) << 16 | (oldState[71] & 0xFF) << 24);
        int in18 = localState.word18 = (oldState[72] & 0xFF | (oldState[73] & 0xFF) << 8 | (oldState[74] & 0xFF) << 16 | (oldState[75] & 0xFF) << 24);
        int in19 = localState.word19 = (oldState[76] & 0xFF | (oldState[77] & 0xFF) << 8 | (oldState[78] & 0xFF) << 16 | (oldState[79] & 0xFF) << 24);
        int in20 = localState.word20 = (oldState[80] & 0xFF | (oldState[81] & 0xFF) << 8 | (oldState[82] & 0xFF) << 16 | (oldState[83] & 0xFF) << 24);
        int in21 = localState.word21 = (oldState[84] & 0xFF | (oldState[85] & 0xFF) << 8 | (oldState[86] & 0xFF) << 16 | (oldState[87] & 0xFF) << 24);
        int in22 = localState.word22 = (oldState[88] & 0xFF | (oldState[89] & 0xFF) << 8 | (oldState[90] & 0xFF) << 16 | (oldState[91] & 0xFF) << 24);
        int in23 = localState.word23 = (oldState[92] & 0xFF | (oldState[93] & 0xFF) << 8 | (oldState[94] & 0xFF) << 16 | (oldState[95] & 0xFF) << 24);
        int in24 = localState.word24 = (oldState[96] & 0xFF | (oldState[97] & 0xFF) << 8 | (oldState[98] & 0xFF) << 16 | (oldState[99] & 0xFF) << 24);
        int in25 = localState.word25 = (oldState[100] & 0xFF | (oldState[101] & 0xFF) << 8 | (oldState[102] & 0xFF) << 16 | (oldState[103] & 0xFF) << 24);
        int in26 = localState.word26 = (oldState[104] & 0xFF | (oldState[105] & 0xFF) << 8 | (oldState[106] & 0xFF) << 16 | (oldState[107] & 0xFF) << 24);
        int in27 = localState.word27 = (oldState[108] & 0xFF | (oldState[109] & 0xFF) << 8 | (oldState[110] & 0xFF) << 16 | (oldState[111] & 0xFF) << 24);
        int in28 = localState.word28 = (oldState[112] & 0xFF | (oldState[113] & 0xFF) << 8 | (oldState[114] & 0xFF) << 16 | (oldState[115] & 0xFF) << 24);
        int in29 = localState.word29 = (oldState[116] & 0xFF | (oldState[117] & 0xFF) << 8 | (oldState[118] & 0xFF) << 16 | (oldState[119] & 0xFF) << 24);
        int in30 = localState.word30 = (oldState[120] & 0xFF | (oldState[121] & 0xFF) << 8 | (oldState[122] & 0xFF) << 16 | (oldState[123] & 0xFF) << 24);
        int in31 = localState.word31 = (oldState[124] & 0xFF | (oldState[125] & 0xFF) << 8 | (oldState[126] & 0xFF) << 16 | (oldState[127] & 0xFF) << 24);
        int in32 = localState.word32 = (oldState[128] & 0xFF | (oldState[129] & 0xFF) << 8 | (oldState[130] & 0xFF) << 16 | (oldState[131] & 0xFF) << 24);
        int in33 = localState.word33 = (oldState[132] & 0xFF | (oldState[133] & 0xFF) << 8 | (oldState[134] & 0xFF) << 16 | (oldState[135] & 0xFF) << 24);
        localState.word34 = (oldState[136] & 0xFF | (oldState[137] & 0xFF) << 8 | (oldState[138] & 0xFF) << 16 | (oldState[139] & 0xFF) << 24);
        int in35 = localState.word35 = (oldState[140] & 0xFF | (oldState[141] & 0xFF) << 8 | (oldState[142] & 0xFF) << 16 | (oldState[143] & 0xFF) << 24);
        int in36 = localState.word36 = (oldState[144] & 0xFF | (oldState[145] & 0xFF) << 8 | (oldState[146] & 0xFF) << 16 | (oldState[147] & 0xFF) << 24);
        int in37 = localState.word37 = (oldState[148] & 0xFF | (oldState[149] & 0xFF) << 8 | (oldState[150] & 0xFF) << 16 | (oldState[151] & 0xFF) << 24);
        int in38 = localState.word38 = (oldState[152] & 0xFF | (oldState[153] & 0xFF) << 8 | (oldState[154] & 0xFF) << 16 | (oldState[155] & 0xFF) << 24);
        int in39 = localState.word39 = (oldState[156] & 0xFF | (oldState[157] & 0xFF) << 8 | (oldState[158] & 0xFF) << 16 | (oldState[159] & 0xFF) << 24);
        int in40 = localState.word40 = (oldState[160] & 0xFF | (oldState[161] & 0xFF) << 8 | (oldState[162] & 0xFF) << 16 | (oldState[163] & 0xFF) << 24);
        int in41 = localState.word41 = (oldState[164] & 0xFF | (oldState[165] & 0xFF) << 8 | (oldState[166] & 0xFF) << 16 | (oldState[167] & 0xFF) << 24);
        int in42 = localState.word42 = (oldState[168] & 0xFF | (oldState[169] & 0xFF) << 8 | (oldState[170] & 0xFF) << 16 | (oldState[171] & 0xFF) << 24);
        int in43 = localState.word43 = (oldState[172] & 0xFF | (oldState[173] & 0xFF) << 8 | (oldState[174] & 0xFF) << 16 | (oldState[175] & 0xFF) << 24);
        int in44 = localState.word44 = (oldState[176] & 0xFF | (oldState[177] & 0xFF) << 8 | (oldState[178] & 0xFF) << 16 | (oldState[179] & 0xFF) << 24);
        int in45 = localState.word45 = (oldState[180] & 0xFF | (oldState[181] & 0xFF) << 8 | (oldState[182] & 0xFF) << 16 | (oldState[183] & 0xFF) << 24);
        int in46 = localState.word46 = (oldState[184] & 0xFF | (oldState[185] & 0xFF) << 8 | (oldState[186] & 0xFF) << 16 | (oldState[187] & 0xFF) << 24);
        int in47 = localState.word47 = (oldState[188] & 0xFF | (oldState[189] & 0xFF) << 8 | (oldState[190] & 0xFF) << 16 | (oldState[191] & 0xFF) << 24);
        localState.word48 = (oldState[192] & 0xFF | (oldState[193] & 0xFF) << 8 | (oldState[194] & 0xFF) << 16 | (oldState[195] & 0xFF) << 24);
        int in49 = localState.word49 = (oldState[196] & 0xFF | (oldState[197] & 0xFF) << 8 | (oldState[198] & 0xFF) << 16 | (oldState[199] & 0xFF) << 24);
        int in50 = localState.word50 = (oldState[200] & 0xFF | (oldState[201] & 0xFF) << 8 | (oldState[202] & 0xFF) << 16 | (oldState[203] & 0xFF) << 24);
        int in51 = localState.word51 = (oldState[204] & 0xFF | (oldState[205] & 0xFF) << 8 | (oldState[206] & 0xFF) << 16 | (oldState[207] & 0xFF) << 24);
        localState.word52 = (oldState[208] & 0xFF | (oldState[209] & 0xFF) << 8 | (oldState[210] & 0xFF) << 16 | (oldState[211] & 0xFF) << 24);
        int in53 = localState.word53 = (oldState[212] & 0xFF | (oldState[213] & 0xFF) << 8 | (oldState[214] & 0xFF) << 16 | (oldState[215] & 0xFF) << 24);
        int in54 = localState.word54 = (oldState[216] & 0xFF | (oldState[217] & 0xFF) << 8 | (oldState[218] & 0xFF) << 16 | (oldState[219] & 0xFF) << 24);
        int in55 = localState.word55 = (oldState[220] & 0xFF | (oldState[221] & 0xFF) << 8 | (oldState[222] & 0xFF) << 16 | (oldState[223] & 0xFF) << 24);
        int in56 = localState.word56 = (oldState[224] & 0xFF | (oldState[225] & 0xFF) << 8 | (oldState[226] & 0xFF) << 16 | (oldState[227] & 0xFF) << 24);
        int in57 = localState.word57 = (oldState[228] & 0xFF | (oldState[229] & 0xFF) << 8 | (oldState[230] & 0xFF) << 16 | (oldState[231] & 0xFF) << 24);
        int in58 = localState.word58 = (oldState[232] & 0xFF | (oldState[233] & 0xFF) << 8 | (oldState[234] & 0xFF) << 16 | (oldState[235] & 0xFF) << 24);
        int in59 = localState.word59 = (oldState[236] & 0xFF | (oldState[237] & 0xFF) << 8 | (oldState[238] & 0xFF) << 16 | (oldState[239] & 0xFF) << 24);
        int in60 = localState.word60 = (oldState[240] & 0xFF | (oldState[241] & 0xFF) << 8 | (oldState[242] & 0xFF) << 16 | (oldState[243] & 0xFF) << 24);
        int in61 = localState.word61 = (oldState[244] & 0xFF | (oldState[245] & 0xFF) << 8 | (oldState[246] & 0xFF) << 16 | (oldState[247] & 0xFF) << 24);
        localState.word62 = (oldState[248] & 0xFF | (oldState[249] & 0xFF) << 8 | (oldState[250] & 0xFF) << 16 | (oldState[251] & 0xFF) << 24);
        // word63 takes bytes 252 to 255, so exactly 256 bytes are consumed and any bytes past
        // index 255 are ignored. After return, words 1, 3, 5 and every odd word up to 31, plus
        // words 34, 37, 39, 41, 43, 45, 47, 48, 51, 52, 57, 59, 61 and 62, still hold exactly the
        // loaded input. Only the other 34 words are replaced.
        int in63 = localState.word63 = (oldState[252] & 0xFF | (oldState[253] & 0xFF) << 8 | (oldState[254] & 0xFF) << 16 | (oldState[255] & 0xFF) << 24);

        // Bitsliced boolean circuit over the loaded words; the results are XORed back into the state words.
        int t158 = localState.scratch0 = (localState.scratch0 = in47 & in39) ^ in39;
        // Scratch fields are written only as side effects and are never read back in this method;
        // every operand comes from a t- or in- local. Reordering or merging scratch writes
        // therefore cannot change any output word, but it does change the scratch values the state
        // holds after return, since only the last write to each scratch field survives the call.
        int t159 = localState.scratch1 = in47 & in39;
        int t160 = localState.scratch2 = ~in39 & in47;
        // After loading there are no shifts, additions or comparisons, only AND, OR, XOR and NOT
        // on whole words. Each of the 32 bit positions is therefore computed independently of the
        // others. A shift or an arithmetic operation added anywhere below would mix positions and
        // change every lane's result.
        int t162 = in41 & in33;
        localState.scratch3 = t162;
        int t164 = localState.scratch4 = in49 & t162;
        int t166 = in33 & ~in41;
        localState.scratch5 = t166;
        int t168 = in33 & ~t166;
        localState.scratch6 = t168;
        int t170 = localState.scratch7 = in41 ^ in33;
        int t171 = in41 & ~in33;
        localState.scratch8 = t171;
        int t173 = localState.scratch9 = in33 | t171;
        int t174 = in39 & ~in31;
        localState.scratch10 = t174;
        int t176 = localState.scratch11 = in47 & t174;
        int t177 = localState.scratch2 = t160 ^ t174;
        int t178 = localState.scratch12 = in47 & t174;
        int t179 = localState.scratch13 = (localState.scratch13 = in47 & ~in31) ^ t174;
        int t180 = localState.scratch14 = in47 & ~in31;
        int t182 = in39 | in31;
        localState.scratch15 = t182;
        int t184 = localState.scratch16 = in47 & ~t182;
        int t185 = localState.scratch17 = in47 & t182;
        int t187 = localState.scratch18 = (localState.scratch18 = in47 & ~in31) ^ in39;
        int t188 = in39 ^ in31;
        localState.scratch19 = t188;
        int t190 = localState.scratch20 = (localState.scratch20 = in47 & t188) ^ t188;
        int t191 = localState.scratch21 = in47 & t188;
        int t192 = localState.scratch22 = (localState.scratch22 = in47 & ~t188) ^ t188;
        int t193 = in39 & in31;
        localState.scratch19 = t193;
        int t194 = localState.scratch11 = t176 ^ t193;
        int t196 = in31 & ~t193;
        localState.scratch23 = t196;
        int t198 = localState.scratch24 = (localState.scratch24 = in47 & ~t196) ^ in31;
        int t199 = localState.scratch23 = (localState.scratch23 = ~t196 & in47) ^ t174;
        int t200 = t159 ^ t193;
        localState.scratch1 = t200;
        int t201 = localState.scratch17 = t185 ^ t193;
        int t202 = ~in39 & in31;
        localState.scratch19 = t202;
        int t204 = localState.scratch25 = (localState.scratch25 = in47 & t202) ^ t174;
        int t205 = t202 ^ t180;
        localState.scratch14 = t205;
        int t206 = localState.scratch10 = (localState.scratch10 = in47 & t202) ^ in39;
        int t208 = localState.scratch26 = in37 & ~in29;
        int t209 = localState.scratch27 = (localState.scratch27 = in29 & ~in45) ^ in29;
        int t210 = (localState.scratch28 = in37 & ~in29) ^ in29;
        localState.scratch28 = t210;
        int t212 = localState.scratch29 = t210 & ~in45;
        int t213 = localState.scratch30 = in37 & ~in29;
        int t215 = localState.scratch31 = in37 & in29;
        int t216 = in61 & ~in39;
        localState.scratch32 = t216;
        int t218 = localState.scratch33 = in31 & t216;
        int t220 = localState.scratch34 = in39 ^ in61;
        int t222 = in39 | in61;
        localState.scratch35 = t222;
        int t224 = localState.scratch36 = t222 & ~in61;
        int t225 = localState.scratch37 = in39 & ~in61;
        int t226 = in39 & in61;
        localState.scratch38 = t226;
        int t228 = localState.scratch39 = in61 & ~t226;
        // Two fields are written here. scratch40 briefly takes in57 & ~t168 and is overwritten by
        // the next step, while scratch4 keeps the outer result until later stages replace it.
        int t229 = localState.scratch4 = (localState.scratch40 = in57 & ~t168) ^ t164;
        int t230 = localState.scratch40 = t171 ^ (localState.scratch40 = in57 & t170);
        int t232 = localState.scratch41 = in35 & ~in57;
        int t233 = localState.scratch42 = in41 ^ in57;
        int t235 = localState.scratch43 = in49 & ~(localState.scratch43 = in33 ^ (localState.scratch43 = in57 & ~in33));
        int t237 = in57 & in35;
        localState.scratch44 = t237;
        int t239 = localState.scratch45 = in35 & ~t237;
        int t240 = in57 & t171;
        localState.scratch46 = t240;
        int t242 = localState.scratch47 = (localState.scratch47 = t173 ^ (localState.scratch47 = in57 & ~t168)) ^ in49;
        int t243 = (localState.scratch48 = in57 & ~in41) ^ t168;
        localState.scratch48 = t243;
        int t245 = localState.scratch49 = t166 ^ (localState.scratch49 = in49 & ~t243);
        int t246 = localState.scratch50 = (localState.scratch50 = t243 & ~in49) ^ t243;
        int t247 = localState.scratch48 = in49 | t243;
        int t249 = localState.scratch3 = t166 ^ (localState.scratch3 = in57 & t162);
        int t251 = localState.scratch51 = in49 & (localState.scratch51 = t166 ^ (localState.scratch51 = in57 & ~t170));
        int t253 = localState.scratch43 = t235 ^ (localState.scratch52 = in33 ^ (localState.scratch52 = in57 & t171));
        int t254 = localState.scratch52 = (localState.scratch52 = in49 & in57) ^ t240;
        int t256 = t171 ^ in57;
        localState.scratch53 = t256;
        int t258 = localState.scratch54 = t230 ^ (localState.scratch54 = in49 & t256);
        int t259 = localState.scratch53 = in49 & ~t256;
        int t260 = t166 ^ in57;
        localState.scratch5 = t260;
        int t261 = localState.scratch53 = t259 ^ t260;
        int t262 = localState.scratch48 = t260 ^ t247;
        int t263 = localState.scratch5 = in57 & ~in35;
        int t264 = localState.scratch40 = t249 ^ (localState.scratch40 = in49 & ~(localState.scratch40 = t171 ^ (localState.scratch40 = in57 & in41)));
        int t265 = localState.scratch3 = in33 ^ (localState.scratch3 = in49 & (localState.scratch3 = t173 ^ (localState.scratch3 = in57 & ~t170)));
        int t267 = localState.scratch9 = in57 ^ in35;
        int t268 = localState.scratch51 = (localState.scratch8 = t170 ^ (localState.scratch8 = in57 & ~t171)) ^ t251;
        int t269 = in57 | in35;
        localState.scratch8 = t269;
        int t271 = localState.scratch7 = t269 & ~in35;
        int t272 = localState.scratch55 = (localState.scratch55 = in49 & ~(localState.scratch55 = t168 ^ (localState.scratch55 = in57 & in41))) ^ t233;
        int t273 = localState.scratch42 = t201 ^ (localState.scratch42 = in55 & t190);
        int t274 = localState.scratch17 = in55 & ~t200;
        int t275 = localState.scratch6 = in63 & (localState.scratch6 = t194 ^ (localState.scratch6 = in55 & t179));
        int t277 = localState.scratch12 = t184 ^ (localState.scratch12 = in55 & t178);
        int t279 = localState.scratch13 = in63 & ~(localState.scratch13 = t198 ^ (localState.scratch13 = in55 & t179));
        int t280 = localState.scratch24 = t274 ^ (localState.scratch24 = in63 & ~(localState.scratch24 = t158 ^ (localState.scratch24 = in55 & t205)));
        int t281 = localState.scratch19 = in63 & ~(localState.scratch19 = t191 ^ (localState.scratch19 = ~in55 & t202));
        int t282 = localState.scratch17 = in63 & (localState.scratch17 = t192 ^ (localState.scratch17 = in55 & in31));
        int t284 = localState.scratch18 = in63 & ~(localState.scratch18 = t199 ^ (localState.scratch18 = t187 & ~in55));
        int t286 = localState.scratch0 = t273 ^ (localState.scratch0 = in63 & ~(localState.scratch0 = in47 & ~in55));
        int t287 = localState.scratch6 = (localState.scratch42 = t177 ^ (localState.scratch42 = in55 & ~t206)) ^ t275;
        int t288 = localState.scratch14 = (localState.scratch14 = in63 & (localState.scratch14 = (localState.scratch14 = t205 & ~in55) ^ t200)) ^ t277;
        int t289 = localState.scratch19 = (localState.scratch15 = t192 ^ (localState.scratch15 = in55 & t182)) ^ t281;
        int t290 = localState.scratch13 = t279 ^ (localState.scratch25 = t191 ^ (localState.scratch25 = in55 & t204));
        int t291 = localState.scratch17 = (localState.scratch10 = t199 ^ (localState.scratch10 = in55 & ~t206)) ^ t282;
        int t292 = localState.scratch18 = t284 ^ (localState.scratch20 = t190 ^ in55);
        int t293 = localState.scratch30 = in53 ^ (localState.scratch30 = in45 & (localState.scratch30 = in53 ^ t213));
        int t294 = localState.scratch20 = in53 & ~in45;
        int t295 = localState.scratch10 = in53 ^ (localState.scratch10 = in37 & ~(localState.scratch10 = in29 | in53));
        int t297 = localState.scratch23 = in37 & in53;
        int t299 = in29 & in53;
        localState.scratch25 = t299;
        int t301 = localState.scratch21 = t210 ^ (localState.scratch21 = (localState.scratch21 = t299 ^ in37) & ~in45);
        int t303 = localState.scratch15 = (localState.scratch15 = in53 ^ (localState.scratch15 = in37 & t299)) & ~in45;
        int t305 = in53 & ~in29;
        localState.scratch22 = t305;
        int t307 = localState.scratch31 = t210 ^ (localState.scratch31 = in45 & (localState.scratch31 = t305 ^ t215));
        int t309 = localState.scratch20 = (localState.scratch28 = (localState.scratch28 = in37 & t305) ^ t299) ^ t294;
        int t310 = in53 & ~t305;
        localState.scratch22 = t310;
        int t311 = localState.scratch15 = t303 ^ (localState.scratch23 = t310 ^ t297);
        int t312 = localState.scratch22 = in45 | t310;
        int t313 = in29 ^ in53;
        localState.scratch23 = t313;
        int t314 = localState.scratch28 = (localState.scratch28 = in37 & t313) ^ t313;
        int t315 = localState.scratch25 = in53 ^ (localState.scratch25 = in37 & ~t313);
        int t317 = t313 ^ in37;
        localState.scratch12 = t317;
        int t319 = localState.scratch1 = t317 ^ in45;
        int t321 = localState.scratch42 = (localState.scratch42 = in45 & ~(localState.scratch42 = (localState.scratch42 = in37 & ~t313) ^ t313)) ^ t317;
        int t322 = localState.scratch22 = t312 ^ (localState.scratch12 = in37 & ~t313);
        int t323 = in29 & ~in53;
        localState.scratch12 = t323;
        int t325 = localState.scratch2 = (localState.scratch2 = in45 | (localState.scratch2 = in53 ^ (localState.scratch2 = in37 & ~t323))) ^ t315;
        int t326 = localState.scratch25 = (localState.scratch25 = in29 ^ (localState.scratch25 = in37 & t323)) & ~in45;
        int t328 = in53 | t323;
        localState.scratch16 = t328;
        int t330 = localState.scratch29 = (localState.scratch26 = t328 ^ t208) ^ t212;
        int t331 = localState.scratch23 = (localState.scratch16 = t313 ^ (localState.scratch16 = in37 & t328)) ^ (localState.scratch23 = (localState.scratch23 = in37 & ~t323) & ~in45);
        int t332 = t314 ^ (localState.scratch12 = t323 & ~in45);
        localState.scratch12 = t332;
        int t333 = localState.scratch28 = in43 & in51;
        int t334 = localState.scratch16 = in9 & ~in33;
        int t335 = localState.scratch26 = in9 & in33;
        int t336 = localState.scratch11 = in9 & ~in33;
        int t337 = localState.scratch56 = in9 & in33;
        int t338 = localState.scratch57 = in33 ^ (localState.scratch57 = in9 & in33);
        int t339 = localState.scratch58 = in9 & ~in33;
        int t340 = localState.scratch59 = t222 ^ (localState.scratch59 = in7 & in61);
        int t341 = localState.scratch60 = t220 ^ in7;
        int t342 = localState.scratch15 = (localState.scratch15 = in7 & ~t311) ^ t331;
        int t343 = localState.scratch36 = in7 & ~t224;
        int t345 = localState.scratch23 = t226 ^ in7;
        int t346 = localState.scratch61 = t228 ^ (localState.scratch61 = in7 & ~in39);
        int t348 = localState.scratch62 = t228 ^ (localState.scratch62 = in7 & t226);
        int t349 = localState.scratch33 = (localState.scratch37 = t220 ^ (localState.scratch37 = in7 & t225)) ^ t218;
        int t350 = localState.scratch20 = t342 ^ (localState.scratch20 = in61 & ~(localState.scratch20 = t209 ^ (localState.scratch20 = in7 & t309)));
        int t351 = localState.scratch15 = t226 ^ (localState.scratch15 = in7 & ~t226);
        int t352 = localState.scratch21 = t322 ^ (localState.scratch21 = in7 & t301);
        int t353 = localState.scratch22 = in39 ^ (localState.scratch22 = in7 & ~t222);
        int t354 = localState.scratch34 = in7 & ~t220;
        int t356 = localState.scratch27 = t352 ^ (localState.scratch27 = in61 & ~(localState.scratch27 = (localState.scratch27 = in7 & t332) ^ t332));
        int t357 = localState.scratch21 = t226 ^ (localState.scratch21 = in7 & ~t228);
        int t358 = localState.scratch31 = in61 & (localState.scratch31 = (localState.scratch31 = in7 & t307) ^ t330);
        int t359 = localState.scratch31 = (localState.scratch2 = (localState.scratch2 = in7 & ~t325) ^ t321) ^ t358;
        int t360 = localState.scratch2 = ~(localState.scratch2 = t226 ^ (localState.scratch2 = in7 & t226)) & in31;
        int t361 = localState.scratch42 = t216 ^ (localState.scratch42 = in7 & ~t226);
        int t362 = localState.scratch35 = (localState.scratch35 = (localState.scratch35 = in61 ^ (localState.scratch35 = in7 & t222)) & in31) ^ t354;
        int t363 = localState.scratch34 = in61 ^ (localState.scratch34 = in7 & ~in61);
        int t364 = localState.scratch39 = in7 & ~t228;
        int t365 = localState.scratch32 = in7 & t216;
        int t366 = localState.scratch38 = in39 ^ (localState.scratch38 = in7 & t226);
        int t367 = localState.scratch30 = (localState.scratch25 = t319 ^ (localState.scratch25 = in7 & ~t326))
                ^ (localState.scratch30 = in61 & ~(localState.scratch30 = t295 ^ (localState.scratch30 = in7 & t293)));
        int t368 = localState.scratch25 = in51 ^ (localState.scratch25 = in43 & ~in5);
        int t370 = localState.scratch10 = in43 & ~in5;
        int t372 = in51 ^ in5;
        localState.scratch1 = t372;
        int t374 = localState.scratch29 = in43 & ~t372;
        int t376 = localState.scratch12 = t372 ^ in43;
        int t378 = localState.scratch37 = in43 & ~t372;
        int t380 = localState.scratch63 = in43 & t372;
        int t381 = localState.scratch28 = in5 ^ t333;
        int t383 = in5 & ~in51;
        localState.scratch64 = t383;
        int t385 = localState.scratch65 = in43 & t383;
        int t386 = t370 ^ t383;
        localState.scratch10 = t386;
        // This replaces t383 in scratch64. t385 and t386 above already took t383 from the local,
        // so the overwrite does not reach them.
        localState.scratch64 = in29 & ~in5;
        int t387 = in51 & in5;
        localState.scratch66 = t387;
        int t389 = in5 & ~t387;
        localState.scratch67 = t389;
        int t391 = in43 & ~t389;
        localState.scratch68 = t391;
        int t392 = (localState.scratch67 = in43 & ~t389) ^ t387;
        localState.scratch67 = t392;
        int t394 = localState.scratch69 = in5 ^ (localState.scratch69 = in43 & ~t387);
        int t396 = localState.scratch70 = in43 & t387;
        int t398 = localState.scratch71 = in43 & t387;
        int t399 = in51 | in5;
        localState.scratch72 = t399;
        int t400 = localState.scratch70 = t396 ^ t399;
        int t401 = localState.scratch37 = t378 ^ t399;
        int t403 = t399 & ~in5;
        localState.scratch73 = t403;
        int t405 = localState.scratch74 = in5 ^ (localState.scratch74 = in43 & ~t403);
        int t407 = localState.scratch75 = in59 & (localState.scratch75 = (localState.scratch75 = in43 & ~t403) ^ t387);
        int t408 = t399 ^ in43;
        localState.scratch66 = t408;
        int t410 = localState.scratch76 = t403 ^ (localState.scratch76 = in43 & in5);
        int t411 = localState.scratch73 = t372 ^ (localState.scratch73 = in43 & in5);
        // This is the first state word replaced by a circuit result. Every output word is its
        // circuit value XORed with that word's own original input, so bit positions where the
        // circuit yields 0 keep the input bit. For example, a circuit value of 0x0000FFFF with in4
        // = 0x12345678 stores 0x1234A987. From here on the field and in4 differ. The method never
        // reads a state field, so later steps take the new value from t412 and the original from
        // in4.
        int t412 = localState.word4 = t350 ^ in4;
        int t413 = localState.scratch54 = t240 ^ (localState.scratch54 = t258 & ~in3);
        int t414 = localState.scratch55 = t262 ^ (localState.scratch55 = in3 & ~t272);
        int t416 = localState.scratch52 = t229 ^ (localState.scratch52 = in3 | t254);
        int t418 = localState.scratch51 = t262 ^ (localState.scratch51 = t268 & ~in3);
        int t419 = localState.scratch3 = t264 ^ (localState.scratch3 = in3 | t265);
        int t420 = localState.scratch49 = t246 ^ (localState.scratch49 = in3 | t245);
        int t421 = localState.scratch43 = t242 ^ (localState.scratch43 = t253 & ~in3);
        int t422 = localState.scratch53 = t261 ^ in3;
        // t423, the new word2, is read only once more, as the mask of the late scratch0 write.
        int t423 = localState.word2 = t367 ^ in2;
        // The new word10 is not kept in a local, and no later step reads it.
        localState.word10 = (localState.scratch6 = t292 ^ (localState.scratch6 = t287 & ~in1)) ^ in10;
        int t424 = localState.word60 = (localState.scratch24 = t286 ^ (localState.scratch24 = t280 & ~in1)) ^ in60;
        int t425 = localState.word58 = (localState.scratch13 = t291 ^ (localState.scratch13 = in1 | t290)) ^ in58;
        int t426 = localState.word8 = (localState.scratch14 = t289 ^ (localState.scratch14 = in1 | t288)) ^ in8;
        // ~in27 & x keeps x only at bit positions where in27 is 0, so in27 acts as a per-bit mask
        // between the terms combined here. With x = 0b1011 and in27 = 0b0110 the masked value is
        // 0b1001.
        int t427 = localState.scratch14 = in35 & ~(localState.scratch14 = (localState.scratch14 = in59 & ~(localState.scratch14 = (localState.scratch14 = in27 | t408) ^ t411))
                ^ (localState.scratch69 = in51 ^ (localState.scratch69 = ~in27 & t394)));
        int t428 = localState.scratch69 = in51 ^ (localState.scratch69 = ~in27 & t391);
        int t429 = localState.scratch25 = in59 & (localState.scratch25 = t376 ^ (localState.scratch25 = ~in27 & t368));
        int t430 = localState.scratch12 = (localState.scratch12 = ~in27 & t392) ^ t408;
        int t431 = localState.scratch73 = in59 & ~(localState.scratch73 = t405 ^ (localState.scratch73 = ~in27 & t408));
        int t432 = localState.scratch65 = (localState.scratch65 = in59 & ~(localState.scratch65 = t385 & ~in27)) ^ t430;
        int t433 = localState.scratch12 = in27 & t263;
        localState.word56 = (localState.scratch74 = t432 ^ (localState.scratch74 = in35
                & (localState.scratch74 = t428 ^ (localState.scratch74 = in59 & ~(localState.scratch74 = t410 ^ (localState.scratch74 = ~in27 & t386)))))) ^ in56;
        int t434 = localState.scratch68 = in59 & ~(localState.scratch68 = t380 ^ (localState.scratch68 = ~in27 & t391));
        localState.word46 = (localState.scratch14 = t427 ^ (localState.scratch75 = (localState.scratch72 = t381 ^ (localState.scratch72 = ~in27 & t399)) ^ t407)) ^ in46;
        int t435 = localState.scratch25 = in35 & ~(localState.scratch25 = t429 ^ (localState.scratch37 = (localState.scratch37 = in27 & t401) ^ t392));
        int t436 = localState.scratch29 = (localState.scratch68 = (localState.scratch71 = t392 ^ (localState.scratch71 = in27 | t398)) ^ t434)
                ^ (localState.scratch29 = in35 & (localState.scratch29 = t400 ^ (localState.scratch29 = t374 & ~in27)));
        int t437 = t267 ^ (localState.scratch68 = in27 & t269);
        localState.scratch68 = t437;
        // t437 ^ (~in3 & t437) reduces to t437 & in3. With t437 = 0b1100 and in3 = 0b1010 the
        // inner value is 0b1000, and in11 is then ANDed with its complement.
        int t438 = localState.scratch70 = in11 & ~(localState.scratch70 = t437 ^ (localState.scratch70 = ~in3 & t437));
        int t439 = (localState.scratch25 = t435 ^ (localState.scratch73 = (localState.scratch10 = (localState.scratch10 = in27 & ~t386) ^ t408) ^ t431)) ^ in6;
        localState.word6 = t439;
        int t440 = localState.scratch25 = t237 & ~in27;
        int t441 = localState.scratch73 = in27 | t267;
        int t442 = localState.scratch10 = t338 & ~in25;
        int t443 = localState.scratch66 = t338 & ~in25;
        // t444 is the new word36, and the steps below combine it with t412, the new word4. Outputs
        // of earlier stages are inputs to later ones, so a stage must stay after every stage whose
        // t-local it reads.
        int t444 = (localState.scratch52 = t414 ^ (localState.scratch52 = in25 & ~t416)) ^ in36;
        localState.word36 = t444;
        int t445 = localState.scratch52 = ~t412 & t444;
        int t446 = localState.scratch55 = t412 | t444;
        int t447 = localState.scratch68 = t412 | t444;
        int t448 = localState.scratch71 = in25 | in9;
        int t449 = localState.scratch3 = t421 ^ (localState.scratch3 = in25 & ~t419);
        int t451 = localState.scratch54 = t422 ^ (localState.scratch54 = in25 & ~t413);
        localState.word0 = (localState.scratch49 = t418 ^ (localState.scratch49 = in25 & t420)) ^ in0;
        int t452 = localState.scratch33 = in23 & ~t349;
        int t454 = localState.scratch35 = in23 & ~t362;
        int t456 = t356 ^ in22;
        localState.word22 = t456;
        // t424 is the new word60 from the step that wrote word60. This stage pairs it with t456,
        // the new word22, so it must stay after both writes.
        int t458 = localState.scratch27 = t424 ^ t456;
        int t459 = t456 | t424;
        localState.scratch49 = t459;
        int t461 = localState.scratch51 = t459 & ~t456;
        int t462 = localState.scratch53 = t424 & ~t456;
        int t463 = t424 & t456;
        localState.scratch43 = t463;
        int t465 = localState.scratch67 = t456 & ~t463;
        int t466 = localState.scratch37 = t456 & ~t424;
        int t467 = in5 & ~in21;
        localState.scratch14 = t467;
        localState.scratch75 = t467 ^ in29;
        int t469 = in5 & ~t467;
        localState.scratch72 = t469;
        int t471 = localState.scratch28 = in29 & ~t469;
        int t473 = in21 ^ in5;
        localState.scratch63 = t473;
        localState.scratch74 = (localState.scratch74 = in29 & t473) ^ t473;
        localState.scratch65 = t467 ^ (localState.scratch65 = in29 & ~t473);
        localState.scratch14 = in21 ^ (localState.scratch14 = in29 & ~t473);
        localState.scratch69 = in5 ^ (localState.scratch69 = in29 & in21);
        localState.scratch76 = t473 ^ (localState.scratch76 = in29 & in21);
        int t475 = in21 | in5;
        localState.scratch63 = t475;
        localState.scratch19 = t475 ^ in29;
        localState.scratch63 = t469 ^ (localState.scratch63 = in29 & ~t475);
        int t476 = in21 & ~in5;
        localState.scratch13 = t476;
        localState.scratch17 = in5 | t476;
        localState.scratch28 = t476 ^ t471;
        localState.scratch13 = in29 & (localState.scratch13 = in21 & in5);
        // t477, the new word20, joins t444 and t412. Each bit of t478 through t492 depends only on
        // the same bit of these three new words.
        int t477 = t436 ^ in20;
        localState.word20 = t477;
        int t478 = localState.scratch29 = (localState.scratch29 = ~t477 & t444) & ~t412;
        int t479 = localState.scratch24 = t477 ^ t412;
        int t480 = ~t444 & t477;
        localState.scratch0 = t480;
        int t481 = localState.scratch29 = t478 ^ t480;
        int t482 = localState.scratch0 = t480 & ~t412;
        int t483 = t477 | t444;
        localState.scratch6 = t483;
        int t484 = localState.scratch18 = t483 ^ (localState.scratch18 = t412 | (localState.scratch18 = ~t477 & t483));
        int t485 = t444 & t477;
        localState.scratch6 = t485;
        int t487 = t477 & ~t485;
        localState.scratch30 = t487;
        int t488 = localState.scratch55 = t446 ^ t487;
        int t489 = localState.scratch52 = t445 ^ t487;
        int t490 = localState.scratch30 = t444 ^ (localState.scratch30 = t412 | t487);
        int t491 = localState.scratch47 = (localState.scratch47 = t412 | t485) ^ t477;
        int t492 = localState.scratch68 = t447 ^ t485;
        int t493 = in19 & ~in57;
        localState.scratch6 = t493;
        int t494 = localState.scratch12 = (localState.scratch12 = t433 ^ t493) & ~in3;
        int t495 = localState.scratch6 = t239 ^ (localState.scratch6 = t493 & ~in27);
        int t497 = localState.scratch12 = in11 & ~(localState.scratch12 = t494 ^ (localState.scratch50 = (localState.scratch50 = t237 ^ (localState.scratch50 = in19 & t237)) & ~in27));
        int t498 = localState.scratch45 = in19 & ~t239;
        int t500 = localState.scratch50 = t232 ^ in19;
        int t502 = localState.scratch25 = in11 & (localState.scratch25 = (localState.scratch25 = in3 | (localState.scratch25 = t440 ^ (localState.scratch40 = in19 & t232))) ^ t495);
        int t503 = in57 ^ (localState.scratch6 = in19 & ~in35);
        localState.scratch6 = t503;
        int t504 = localState.scratch40 = t503 ^ in27;
        int t506 = localState.scratch48 = in3 | (localState.scratch48 = (localState.scratch48 = (localState.scratch48 = t263 ^ (localState.scratch48 = in19 & t263)) & ~in27) ^ t498);
        int t507 = localState.scratch45 = in27 | (localState.scratch45 = in19 & ~t271);
        int t509 = localState.scratch4 = (localState.scratch4 = t232 ^ (localState.scratch4 = in19 & t263)) & ~in27;
        int t511 = localState.scratch41 = in27 | (localState.scratch41 = t269 ^ (localState.scratch41 = in19 & ~t269));
        int t513 = localState.scratch8 = (localState.scratch8 = (localState.scratch8 = t237 ^ (localState.scratch8 = in19 & ~t269)) & ~in27) ^ t500;
        int t514 = (localState.scratch12 = (localState.scratch48 = (localState.scratch50 = t267 ^ (localState.scratch50 = in19 & ~in27)) ^ t506) ^ t497) ^ in38;
        localState.word38 = t514;
        int t515 = (localState.scratch70 = (localState.scratch12 = t513
                ^ (localState.scratch12 = (localState.scratch12 = (localState.scratch12 = in27 & ~(localState.scratch12 = t237 ^ (localState.scratch12 = in19 & ~t271))) ^ t503) & ~in3))
                ^ t438) ^ in44;
        localState.word44 = t515;
        int t516 = localState.scratch70 = (localState.scratch70 = ~t439 & t515) ^ t439;
        int t517 = localState.scratch12 = t515 & t439;
        localState.scratch8 = t515 & t439;
        localState.scratch6 = t439 ^ t515;
        localState.scratch44 = t515 & t439;
        int t518 = localState.scratch48 = (localState.scratch48 = in35 ^ (localState.scratch48 = in19 & ~in35)) & ~in3;
        int t519 = t271 ^ (localState.scratch50 = in19 & in35);
        localState.scratch50 = t519;
        // t520, the new word42, is used below only as & ~t520 or as t520 | (...). Where a bit of
        // t520 is 1, those terms are cleared or forced to 1 at that position.
        int t520 = localState.word42 = (localState.scratch25 = t502 ^ (localState.scratch48 = t518 ^ (localState.scratch45 = t507 ^ t519))) ^ in42;
        int t521 = localState.scratch4 = t519 ^ t509;
        int t522 = (localState.scratch73 = (localState.scratch73 = in11 & (localState.scratch73 = (localState.scratch73 = (localState.scratch73 = t441 ^ t519) & ~in3) ^ t521))
                ^ (localState.scratch41 = (localState.scratch41 = in3 | (localState.scratch41 = (localState.scratch7 = t263 ^ (localState.scratch7 = in19 & ~t271)) ^ t511)) ^ t504))
                ^ in24;
        localState.word24 = t522;
        int t523 = ~t426 & t522;
        localState.scratch73 = t523;
        int t524 = localState.scratch41 = t522 ^ t426;
        int t525 = t522 & t426;
        localState.scratch40 = t525;
        int t526 = localState.scratch7 = t426 & ~t525;
        int t527 = t426 | t522;
        localState.scratch5 = t527;
        int t528 = localState.scratch4 = ~t426 & t527;
        localState.word18 = t449 ^ in18;
        int t530 = localState.scratch3 = in33 & ~in17;
        int t532 = localState.scratch50 = (localState.scratch50 = in9 & (localState.scratch50 = in17 & ~in33)) & ~in25;
        int t534 = in17 | in33;
        localState.scratch25 = t534;
        int t536 = t534 & ~in33;
        localState.scratch48 = t536;
        int t538 = t536 ^ t337;
        localState.scratch56 = t538;
        int t540 = localState.scratch45 = in25 | t538;
        int t542 = localState.scratch9 = in25 & t538;
        int t543 = localState.scratch11 = in1 & ~(localState.scratch11 = t338 ^ (localState.scratch11 = in25 & ~(localState.scratch11 = t536 ^ t336)));
        int t545 = localState.scratch57 = in9 ^ (localState.scratch57 = (localState.scratch57 = t530 ^ (localState.scratch57 = in9 & ~t534)) & ~in25);
        int t546 = t534 ^ in9;
        localState.scratch3 = t546;
        int t547 = localState.scratch45 = in1 & ~(localState.scratch45 = t540 ^ t546);
        int t548 = localState.scratch9 = in1 & (localState.scratch9 = t542 ^ t546);
        int t550 = localState.scratch48 = in25 & t534;
        int t552 = localState.scratch46 = in1 & ~t534;
        int t553 = localState.scratch46 = (localState.scratch46 = (localState.scratch50 = t532 ^ (localState.scratch58 = t534 ^ t339)) ^ t552) & ~in63;
        int t554 = in17 & in33;
        localState.scratch50 = t554;
        int t555 = localState.scratch11 = in63 | (localState.scratch11 = t543 ^ (localState.scratch58 = t538 ^ (localState.scratch58 = (localState.scratch58 = in9 & ~t554) & ~in25)));
        int t556 = in33 & ~t554;
        localState.scratch58 = t556;
        int t557 = localState.scratch56 = in9 ^ (localState.scratch56 = in25 | t556);
        int t559 = localState.scratch66 = in1 & ~(localState.scratch66 = (localState.scratch16 = t556 ^ t334) ^ t443);
        int t561 = localState.word40 = (localState.scratch46 = t553
                ^ (localState.scratch10 = t557 ^ (localState.scratch10 = in1 & (localState.scratch10 = (localState.scratch26 = in17 ^ t335) ^ t442)))) ^ in40;
        int t562 = in17 ^ in33;
        localState.scratch46 = t562;
        int t563 = t548 ^ (localState.scratch71 = (localState.scratch10 = t562 ^ in9) ^ t448);
        localState.scratch9 = t563;
        int t564 = (localState.scratch11 = t555 ^ t563) ^ in30;
        localState.word30 = t564;
        int t565 = localState.scratch11 = t459 & ~t564;
        localState.scratch71 = (localState.scratch71 = t564 | t461) & t514;
        int t566 = localState.scratch10 = ~t424 & t564;
        int t567 = localState.scratch66 = (localState.scratch56 = t546 ^ (localState.scratch56 = in25 & (localState.scratch56 = (localState.scratch56 = in9 & ~t562) ^ t562)))
                ^ t559;
        int t568 = t554 ^ (localState.scratch56 = in9 & ~t562);
        localState.scratch56 = t568;
        int t569 = localState.scratch50 = ~in25 & t568;
        int t570 = (localState.scratch48 = (localState.scratch48 = in63 & (localState.scratch48 = (localState.scratch48 = in1 & ~(localState.scratch48 = t568 ^ t550)) ^ t545))
                ^ t563) ^ in26;
        localState.word26 = t570;
        int t571 = t570 | t412;
        localState.scratch48 = t571;
        int t572 = localState.scratch9 = ~t425 & t571;
        int t573 = localState.scratch57 = (localState.scratch57 = t412 ^ t570) & ~t425;
        int t574 = localState.scratch56 = t570 | t412;
        int t576 = localState.scratch3 = t425 | (localState.scratch3 = t412 ^ (localState.scratch3 = t570 | t412));
        // t577, the new word12, is used below in the same way as t520, as & ~t577 or t577 | (...),
        // so its set bits clear or force the terms it guards.
        int t577 = localState.word12 = (localState.scratch45 = (localState.scratch45 = in63
                | (localState.scratch45 = (localState.scratch50 = (localState.scratch46 = t556 ^ (localState.scratch46 = in9 & ~t562)) ^ t569) ^ t547)) ^ t567) ^ in12;
        int t578 = t359 ^ in16;
        localState.word16 = t578;
        int t579 = localState.scratch31 = (localState.scratch31 = ~t522 & t578) ^ t523;
        int t580 = localState.scratch4 = t528 ^ t578;
        int t581 = localState.scratch45 = t527 ^ t578;
        int t583 = localState.scratch66 = t527 ^ (localState.scratch66 = t578 & ~t527);
        int t585 = localState.scratch50 = t578 & t522;
        int t586 = localState.scratch46 = t426 ^ (localState.scratch46 = t578 & t522);
        int t588 = localState.scratch58 = t526 ^ (localState.scratch58 = t578 & ~t525);
        int t589 = localState.scratch73 = t523 & t578;
        int t591 = localState.scratch7 = t426 ^ (localState.scratch7 = t578 & t525);
        int t592 = localState.scratch26 = t525 ^ (localState.scratch26 = t578 & ~t527);
        int t593 = localState.scratch16 = t524 ^ (localState.scratch16 = t578 & ~t426);
        int t595 = localState.scratch25 = t527 ^ (localState.scratch25 = t578 & t522);
        int t596 = localState.scratch20 = t527 ^ (localState.scratch20 = ~t522 & t578);
        int t598 = localState.scratch1 = t366 ^ (localState.scratch1 = in15 | t346);
        int t600 = localState.scratch36 = t361 ^ (localState.scratch36 = t343 & ~in15);
        int t602 = localState.scratch15 = in31 & ~(localState.scratch15 = t346 ^ (localState.scratch15 = t351 & ~in15));
        int t604 = localState.scratch2 = in23 & (localState.scratch2 = (localState.scratch34 = t348 ^ (localState.scratch34 = in15 & ~t363)) ^ t360);
        int t606 = localState.scratch21 = t341 ^ (localState.scratch21 = in15 & t357);
        int t608 = (localState.scratch35 = (localState.scratch59 = t600 ^ (localState.scratch59 = in31 & ~(localState.scratch59 = t365 ^ (localState.scratch59 = t340 & ~in15))))
                ^ t454) ^ in50;
        localState.word50 = t608;
        int t609 = ~t412 & t608;
        localState.scratch35 = t609;
        int t611 = localState.scratch59 = t425 | t609;
        int t613 = t412 | t609;
        localState.scratch36 = t613;
        int t615 = (localState.scratch32 = t613 & ~t570) ^ t609;
        localState.scratch32 = t615;
        int t617 = localState.scratch34 = t425 | t615;
        int t618 = localState.scratch56 = t574 ^ t613;
        int t620 = localState.scratch61 = (localState.scratch61 = t571 ^ (localState.scratch61 = t425 & ~(localState.scratch61 = t609 ^ t570))) & ~t520;
        int t621 = localState.scratch48 = (localState.scratch48 = t570 | t609) ^ t613;
        int t623 = t412 & ~t608;
        localState.scratch42 = t623;
        int t625 = localState.scratch38 = t623 & ~t570;
        int t627 = t412 & ~t623;
        localState.scratch77 = t627;
        localState.scratch59 = (localState.scratch78 = t615 ^ (localState.scratch78 = t627 & t425)) ^ (localState.scratch59 = (localState.scratch59 = t627 ^ t611) & ~t520);
        int t629 = localState.scratch78 = t520
                | (localState.scratch78 = (localState.scratch78 = (localState.scratch78 = (localState.scratch78 = t570 | t623) ^ t609) & ~t425) ^ t618);
        int t630 = localState.scratch56 = t412 ^ (localState.scratch56 = ~t570 & t623);
        int t631 = (localState.scratch35 = ~t570 & t623) ^ t623;
        localState.scratch35 = t631;
        int t632 = localState.scratch32 = t520 | (localState.scratch32 = (localState.scratch32 = ~t425 & t631) ^ t570);
        int t633 = localState.scratch3 = (localState.scratch3 = t576 ^ (localState.scratch79 = (localState.scratch79 = ~t570 & t608) ^ t627)) & ~t520;
        int t634 = t608 ^ t412;
        localState.scratch79 = t634;
        int t636 = localState.scratch80 = t570 | t634;
        int t637 = localState.scratch38 = t630 ^ (localState.scratch38 = t425 | (localState.scratch38 = t625 ^ t634));
        int t638 = t608 & t412;
        localState.scratch56 = t638;
        int t639 = t623 ^ (localState.scratch81 = t638 & ~t570);
        localState.scratch81 = t639;
        localState.scratch9 = (localState.scratch9 = (localState.scratch9 = t639 ^ t572) & ~t520) ^ t637;
        int t640 = localState.scratch57 = (localState.scratch57 = t639 ^ t573) & ~t520;
        localState.scratch32 = (localState.scratch81 = (localState.scratch81 = (localState.scratch81 = ~t570 & t638) ^ t634) ^ t425) ^ t632;
        localState.scratch78 = t629 ^ (localState.scratch56 = (localState.scratch56 = t638 ^ t570) ^ t425);
        localState.scratch61 = (localState.scratch34 = (localState.scratch56 = t412 ^ (localState.scratch56 = t570 | t608)) ^ t617) ^ t620;
        localState.scratch3 = t633 ^ (localState.scratch34 = (localState.scratch34 = (localState.scratch34 = t412 ^ (localState.scratch34 = ~t570 & t608)) & ~t425) ^ t631);
        int t641 = t412 | t608;
        localState.scratch34 = t641;
        localState.scratch80 = t613 ^ (localState.scratch80 = (localState.scratch80 = t641 ^ t636) & ~t520);
        localState.scratch57 = (localState.scratch34 = t621 ^ (localState.scratch34 = (localState.scratch34 = t627 ^ (localState.scratch34 = t641 | t570)) & ~t425)) ^ t640;
        int t642 = localState.scratch34 = in23 & (localState.scratch34 = t598 ^ (localState.scratch34 = in31 & ~(localState.scratch34 = t348 ^ (localState.scratch34 = in39 & ~in15))));
        int t643 = (localState.scratch33 = (localState.scratch15 = (localState.scratch23 = t345 ^ in15) ^ t602) ^ t452) ^ in28;
        localState.word28 = t643;
        int t644 = localState.scratch33 = (localState.scratch33 = t481 ^ (localState.scratch33 = t479 & ~t643)) & ~t577;
        int t645 = localState.scratch24 = (localState.scratch24 = t490 ^ (localState.scratch24 = t643 & t479)) & ~t577;
        localState.scratch15 = ~t439 & t643;
        int t646 = t645 ^ (localState.scratch18 = t492 ^ (localState.scratch18 = ~t484 & t643));
        localState.scratch24 = t646;
        int t647 = localState.scratch18 = ~t425 & t646;
        int t648 = localState.scratch24 = t425 & ~t646;
        int t649 = (localState.scratch68 = (localState.scratch68 = t412 ^ (localState.scratch68 = ~t492 & t643)) & ~t577)
                ^ (localState.scratch23 = t481 ^ (localState.scratch23 = t643 & t488));
        localState.scratch68 = t649;
        // As with every output, the original comes from the in35 local loaded at entry. in35 also
        // served as a circuit input in earlier stages, so the word both feeds the function and
        // receives its result.
        localState.word35 = (localState.scratch18 = t647 ^ t649) ^ in35;
        // The new word49 is kept in t650 because the last two scratch writes combine it with the
        // new word33.
        int t650 = (localState.scratch24 = t648 ^ t649) ^ in49;
        localState.word49 = t650;
        localState.scratch24 = t516 & ~t643;
        int t651 = (localState.scratch52 = t577 | (localState.scratch52 = t488 ^ (localState.scratch52 = t489 | t643)))
                ^ (localState.scratch55 = t490 ^ (localState.scratch55 = t477 & ~t643));
        localState.scratch52 = t651;
        localState.scratch55 = t515 & ~t643;
        localState.scratch30 = t424 & (localState.scratch30 = t517 ^ (localState.scratch30 = t516 & ~t643));
        int t652 = (localState.scratch0 = t491 ^ (localState.scratch0 = t643 & ~t482)) ^ t644;
        localState.scratch33 = t652;
        // in63 was a mask input in earlier stages and is replaced only now. Any step that needs
        // the original after this point must keep reading the in63 local.
        localState.word63 = (localState.scratch0 = (localState.scratch0 = t425 | t652) ^ t651) ^ in63;
        localState.word53 = (localState.scratch33 = (localState.scratch33 = t652 & t425) ^ t651) ^ in53;
        int t653 = localState.scratch39 = t341 ^ (localState.scratch39 = in15 | t364);
        int t654 = (localState.scratch2 = (localState.scratch60 = t606 ^ (localState.scratch60 = in31 & ~(localState.scratch60 = in15 & t348))) ^ t604) ^ in32;
        localState.word32 = t654;
        // Every value computed in this block goes only into scratch fields. It is built from t654
        // (the new word32), t561 (the new word40) and earlier t-locals.
        localState.scratch2 = t578 ^ (localState.scratch2 = t654 & t527);
        localState.scratch46 = t593 ^ (localState.scratch46 = t586 | t654);
        localState.scratch16 = t581 ^ t654;
        localState.scratch60 = ~t561 & t654;
        localState.scratch20 = t583 ^ (localState.scratch20 = t596 & ~t654);
        localState.scratch66 = t527 ^ (localState.scratch66 = t579 & ~t654);
        localState.scratch5 = t578 & ~t654;
        localState.scratch25 = t525 ^ (localState.scratch25 = t595 | t654);
        localState.scratch73 = t591 ^ (localState.scratch73 = t654 & t589);
        localState.scratch40 = ~t561 & t654;
        localState.scratch21 = t592 ^ (localState.scratch21 = t581 | t654);
        localState.scratch26 = t561 ^ (localState.scratch26 = ~t561 & t654);
        localState.scratch33 = ~t561 & t654;
        localState.scratch52 = t588 ^ (localState.scratch52 = t654 & t588);
        localState.scratch0 = t423 & ~(localState.scratch0 = t654 & t561);
        localState.scratch45 = t580 ^ (localState.scratch45 = t581 & ~t654);
        localState.scratch50 = t524 ^ (localState.scratch50 = t654 & t585);
        localState.scratch58 = t591 ^ (localState.scratch58 = t588 | t654);
        localState.scratch31 = t524 ^ (localState.scratch31 = t579 & ~t654);
        int t655 = (localState.scratch34 = t642 ^ (localState.scratch22 = t653 ^ (localState.scratch22 = in31 & (localState.scratch22 = t348 ^ (localState.scratch22 = t353 & ~in15)))))
                ^ in54;
        localState.word54 = t655;
        localState.scratch34 = (localState.scratch34 = t514 & ~t655) ^ t655;
        localState.scratch22 = t564 & ~(localState.scratch22 = t655 ^ t514);
        localState.scratch39 = t514 & t655;
        localState.scratch62 = t514 & ~t655;
        localState.scratch41 = t514 & ~t655;
        localState.scratch7 = t514 & t655;
        int t656 = t451 ^ in14;
        localState.word14 = t656;
        int t657 = localState.scratch54 = t459 ^ (localState.scratch54 = t656 | t459);
        int t658 = localState.scratch4 = (localState.scratch4 = t458 & ~t656) & t564;
        int t659 = t463 ^ (localState.scratch47 = t656 | t424);
        localState.scratch47 = t659;
        localState.scratch11 = t514 & ~(localState.scratch11 = t659 ^ t565);
        int t660 = localState.scratch12 = t656 | t458;
        int t661 = localState.scratch68 = t564 & ~(localState.scratch68 = t462 ^ (localState.scratch68 = t656 | t424));
        int t662 = localState.scratch18 = t660 ^ (localState.scratch18 = t564 & ~(localState.scratch18 = t656 | t424));
        int t663 = t462 ^ t656;
        localState.scratch12 = t663;
        localState.scratch23 = t564 & ~t663;
        int t664 = localState.scratch10 = t663 ^ t566;
        int t665 = t462 ^ (localState.scratch12 = t424 & ~t656);
        localState.scratch12 = t665;
        localState.scratch29 = t665 & t564;
        int t666 = localState.scratch12 = t439 | (localState.scratch12 = t657 ^ (localState.scratch12 = t514 & (localState.scratch12 = t665 & ~t564)));
        int t667 = localState.scratch54 = t564 & t656;
        int t668 = localState.scratch53 = t458 ^ (localState.scratch53 = t462 & ~t656);
        int t669 = localState.scratch4 = t514 & ~(localState.scratch4 = t658 ^ (localState.scratch1 = t465 ^ (localState.scratch1 = t459 & ~t656)));
        int t670 = t459 ^ (localState.scratch1 = t656 | t424);
        localState.scratch1 = t670;
        int t671 = localState.scratch4 = t669 ^ (localState.scratch49 = t668 ^ (localState.scratch49 = t564 & ~t670));
        localState.scratch1 = t664 ^ (localState.scratch1 = t514 & ~(localState.scratch1 = t461 ^ (localState.scratch1 = t564 | t670)));
        localState.scratch10 = (localState.scratch10 = (localState.scratch10 = t514 & (localState.scratch10 = t466 ^ (localState.scratch10 = t564 & ~(localState.scratch10 = t424 & ~t656)))) ^ t667)
                | t439;
        localState.word55 = (localState.scratch68 = t671 ^ (localState.scratch68 = (localState.scratch68 = t662
                ^ (localState.scratch68 = t514 & (localState.scratch68 = t661 ^ (localState.scratch54 = t463 ^ (localState.scratch54 = t458 & ~t656))))) & ~t439))
                ^ in55;
        int t672 = (localState.scratch12 = (localState.scratch68 = (localState.scratch68 = (localState.scratch68 = t564 & ~(localState.scratch68 = t458 ^ (localState.scratch68 = t424 & ~t656)))
                ^ t659) ^ t514) ^ t666) ^ in33;
        localState.word33 = t672;
        // These last two writes combine the new word33 with the new word49, so they must stay
        // after both of those words have been computed.
        localState.scratch12 = ~t672 & t650;
        localState.scratch68 = t672 ^ t650;
    }
}
