package ru.ok.tracer.lite
